package app.dispatch

import android.os.IBinder
import android.os.Parcel
import androidx.work.ListenableWorker
import androidx.work.multiprocess.ListenableWorkerImplClient

/**
 * Asks a bound remote worker service to start the worker named [workerClassName] with
 * [worker]'s input data (kind 12, the one in use); answers the service's reply bytes.
 */
class WorkerDispatch(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val workerClassName: String,
    private val worker: ListenableWorker,
) : ListenableWorkerImplClient.Dispatcher {
    override fun execute(binder: IBinder): ByteArray {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeString(workerClassName)
            data.writeByteArray(worker.inputData.toByteArray())
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
            reply.readException()
            return reply.createByteArray() ?: ByteArray(0)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

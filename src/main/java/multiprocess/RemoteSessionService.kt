package multiprocess

import android.os.IInterface

/** The work service in another process, as its binder offers it. */
interface RemoteSessionService : IInterface {
    fun startWorker(workerName: String, callback: RemoteCallback)
}

/*
 * A WorkerFactory whose createWorker returns null for every class name and parameters, so it never
 * builds a worker itself.
 */
package app.work.data

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

internal object DefaultWorkerFactory : WorkerFactory() {

    public override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return null
    }
}

package app.work

import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.ListenableFuture
import androidx.work.Operation as WorkOperation

/**
 * A WorkManager operation: its state as live data and a future that completes with SUCCESS.
 */
class Operation(
    private val liveData: LiveData<WorkOperation.State>,
    private val future: ListenableFuture<WorkOperation.State.SUCCESS>,
) : WorkOperation {

    override fun getState(): LiveData<WorkOperation.State> = liveData

    override fun getResult(): ListenableFuture<WorkOperation.State.SUCCESS> = future

    companion object {
        val INITIAL_STATE: WorkOperation.State = WorkOperation.IN_PROGRESS
    }
}

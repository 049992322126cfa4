package tasks

import app.charging.BatteryDetailsViewModel
import kotlin.coroutines.Continuation

/** Coroutine body that stores [capacity] as the battery's design capacity through the details view model's repository. */
class LoadBlock(
    private val viewModel: BatteryDetailsViewModel,
    private val capacity: Int,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        viewModel.batteryDetailsRepository.updateBatteryCapacity(capacity)
        return Unit
    }
}

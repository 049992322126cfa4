package collectors

import androidx.activity.BackEventCompat
import runtime.FloatValue
import runtime.MutableValue
import runtime.ValueHolder

/** Kind 1: on each back event of a gesture, marks it [active] and stores its progress. */
class ProgressCollector(
    private val entries: ValueHolder,
    private val active: MutableValue,
    private val progress: FloatValue,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((entries.value as List<*>).size > 1) {
            active.value = true
            progress.setFloat((value as BackEventCompat).progress)
        }
    }
}

package runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import maps.LinkMap
import ordered.OrderedSet

/** Drives recomposition: its state under [stateLock], the job running it, its compositions. */
interface CompositionDriver {
    val stateLock: Any
    val closeCause: Throwable?
    val runState: MutableStateFlow<Any?>
    var runnerJob: Job?
    val info: Any

    /** Recomputes [runState] from the fields; called holding [stateLock]. */
    fun updateStateLocked()

    fun knownCompositions(): List<Any?>

    /** Notes the states an applied snapshot changed. */
    fun recordChanges(changed: Set<Any>)

    companion object {
        /** The infos of the running drivers, in start order. */
        val runningDrivers = MutableStateFlow<Any?>(OrderedSet(null, null, LinkMap()))
    }
}

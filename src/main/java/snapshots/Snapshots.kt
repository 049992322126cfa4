package snapshots

import androidx.compose.runtime.snapshots.Snapshot

/** The apply observers of the app's composition drivers, changed only under [lock]. */
object Snapshots {
    val lock = Any()
    var applyObservers: List<Any?> = emptyList()
    val noOp: (Any?) -> Unit = {}

    /** Applies the global snapshot's pending changes, so observers see them. */
    fun advanceGlobal(@Suppress("UNUSED_PARAMETER") block: (Any?) -> Unit) {
        Snapshot.sendApplyNotifications()
    }
}

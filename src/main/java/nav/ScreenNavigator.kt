package nav

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.MutableStateFlow

/** A navigator whose [navState] holds the entries in transition. */
open class ScreenNavigator {
    private val state = NavState()

    fun navState(): NavState = state

    /** The entries in transition; [markDone] takes one out once its transition is complete. */
    class NavState {
        @JvmField val inProgress = InProgress()

        fun markDone(entry: NavBackStackEntry) {
            inProgress.backing.value = inProgress.backing.value - entry
        }
    }

    /** The entries in transition, kept in [backing]. */
    class InProgress {
        @JvmField val backing = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    }
}

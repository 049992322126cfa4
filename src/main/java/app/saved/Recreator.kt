package app.saved

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Observes an owner's lifecycle once: on ON_CREATE it stops observing (no recreated components to restore). */
class Recreator(
    @JvmField val owner: SavedStateOwner,
    @JvmField val variant: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw AssertionError("Next event must be ON_CREATE")
        }
        source.lifecycle.removeObserver(this)
    }
}

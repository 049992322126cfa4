/*
 * Links a SavedStateHandle to a registry under its key: attach registers the handle's provider and
 * observes the lifecycle, and ON_DESTROY marks the binder detached and stops observing.
 */
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryBinder(
    val key: String,
    val handle: SavedStateHandle
) : LifecycleEventObserver, AutoCloseable {
    var isAttached = false

    fun attach(registry: SavedStateRegistry, lifecycle: Lifecycle) {
        // Attaching again before ON_DESTROY throws IllegalStateException.
        check(!isAttached) { "Already attached to lifecycleOwner" }
        isAttached = true
        lifecycle.addObserver(this)
        registry.registerSavedStateProvider(key, handle.savedStateProvider())
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            isAttached = false
            owner.lifecycle.removeObserver(this)
        }
    }

    override fun close() {}
}

package app.saved

import androidx.lifecycle.Lifecycle

/** An owner whose saved state is restored when its lifecycle is created. */
interface SavedStateOwner {
    fun getLifecycle(): Lifecycle
}

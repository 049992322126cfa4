/*
 * Restores and saves a registry's state as one nested bundle under a fixed key. performRestore
 * must run once, before the owner reaches STARTED, and performSave later merges that restored
 * state with the current providers' output.
 */
package app.saved

import android.os.Bundle

import androidx.lifecycle.Lifecycle

class SavedStateRestorer(
    @JvmField val registry: C2.b_2,
) {
    @JvmField
    val legacyRestorer: e_2 = e_2(registry)

    fun performRestore(bundle: Bundle?) {
        val owner = registry.a
        // Runs registry.a() first when registry.e is false, before the lifecycle and
        // already-restored checks.
        if (!registry.e) {
            registry.a()
        }
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException(
                "performRestore cannot be called when owner is " + owner.lifecycle.currentState
            )
        }
        if (registry.g) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // A null bundle or a missing key leaves nothing restored, yet registry.g is still set, so
        // a second call throws.
        registry.f = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            eb.a_2.J(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")
        } else {
            null
        }
        registry.g = true
    }

    fun performSave(outBundle: Bundle) {
        val bundle = Wa.d_2.l()
        val restored = registry.f
        // Restored entries are added first, so any provider with the same key overwrites them.
        if (restored != null) {
            bundle.putAll(restored)
        }
        synchronized(registry.c) {
            for ((key, provider) in registry.d) {
                bundle.putBundle(key, provider.a())
            }
        }
        // Nothing is written when there is neither restored state nor provider output.
        if (!bundle.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }
}

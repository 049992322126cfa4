package app.compose

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

/**
 * What a disposable effect undoes when it leaves the composition: kind 4 removes a
 * destination-changed listener from a navigation controller, kind 6 an observer from a lifecycle.
 */
class DisposableEffectResult(private val kind: Int, private val owner: Any?, private val registered: Any?) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> (owner as NavController).removeOnDestinationChangedListener(registered as NavController.OnDestinationChangedListener)
            else -> (owner as LifecycleOwner?)?.lifecycle?.removeObserver(registered as LifecycleObserver)
        }
    }
}

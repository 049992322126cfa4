package E

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/**
 * What an effect undoes when it leaves the composition, by kind: 0 drops a's read of b's insets,
 * 1 nothing (b's saved state was dropped when the effect started), 2 and 3 unregister the component
 * callbacks b from context a.
 */
class l0_2(private val kind: Int, private val a: Any?, private val b: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (a as m0_2).decrement(b as View)
            1 -> {}
            else -> (a as Context).applicationContext.unregisterComponentCallbacks(b as ComponentCallbacks)
        }
    }
}

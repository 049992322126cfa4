package A

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** An effect that drops a lazy item's pins when it leaves the composition. */
class f_2(private val item: Any?, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { (item as G.D_2).onDisposed() }
}

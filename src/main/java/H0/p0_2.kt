package H0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals of the platform: s the view configuration. */
object p0_2 {
    @JvmField
    val s: ProvidableCompositionLocal<R0_2> =
        staticCompositionLocalOf { error("CompositionLocal LocalViewConfiguration not present") }
}

package V

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** A composition local whose value defaults to what [defaultFactory] builds; [a] is the real local. */
class G_2(defaultFactory: () -> Any?) {
    @JvmField
    val a: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = defaultFactory)
}

package O0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose semantics properties: s the traversal index. */
object u_2 {
    @JvmField
    val s = Setter(SemanticsProperties.TraversalIndex)

    /** a sets the property on a semantics receiver. */
    class Setter<T>(private val key: SemanticsPropertyKey<T>) {
        fun a(receiver: k, value: T) {
            receiver[key] = value
        }
    }
}

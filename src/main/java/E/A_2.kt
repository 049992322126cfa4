package E

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** The scope of a column's children, over the real [scope]. */
class A_2(scope: ColumnScope) : ColumnScope by scope {
    companion object {
        /** Gives a child [weight] of the column's free height. */
        @JvmStatic
        fun a(scope: A_2, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
    }
}

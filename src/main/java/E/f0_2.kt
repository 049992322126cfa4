@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** The scope of a row's children: a the one instance; a(modifier, fill) gives a child weight 1. */
class f0_2 private constructor() : RowScope by RowScopeInstance {
    fun a(modifier: Modifier, fill: Boolean): Modifier = modifier.weight(1f, fill)

    companion object {
        @JvmField
        val a = f0_2()
    }
}

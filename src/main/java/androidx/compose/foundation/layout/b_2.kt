@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The box scope: a places a child at an alignment inside its box, b sizes it to the box. */
class b_2 {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    fun b(): Modifier = with(BoxScopeInstance) { Modifier.matchParentSize() }

    companion object {
        @JvmField
        val a = b_2()
    }
}

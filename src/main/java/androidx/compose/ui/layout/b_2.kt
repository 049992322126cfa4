/*
 * Lists the window-inset kinds the layout tracks and sets one group of inset rulers, each at an
 * edge of a width-by-height box moved inward by the matching side of the insets.
 */
package androidx.compose.ui.layout

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** Window-inset rulers: b the kinds of insets (E0.q0_2), a places a rectangle's rulers inset into a size. */
object b_2 {
    @JvmField
    val b: List<Any> = listOf(
        E0.q0_2(WindowInsetsCompat.Type.statusBars()),
        E0.q0_2(WindowInsetsCompat.Type.navigationBars()),
        E0.q0_2(WindowInsetsCompat.Type.captionBar()),
        E0.q0_2(WindowInsetsCompat.Type.ime()),
        E0.q0_2(WindowInsetsCompat.Type.systemGestures()),
        E0.q0_2(WindowInsetsCompat.Type.tappableElement()),
        E0.q0_2(WindowInsetsCompat.Type.displayCutout()),
    )

    @JvmStatic
    fun a(placement: G0.O_2, rulers: E0.q_2, insets: Insets, width: Int, height: Int) {
        placement.a(rulers.b(), insets.left)
        placement.a(rulers.d(), insets.top)
        // The far edges are measured back from the size: a width of 1080 with a right inset of 24
        // puts this ruler at 1056.
        placement.a(rulers.c(), width - insets.right)
        placement.a(rulers.a(), height - insets.bottom)
    }
}

package h0

import androidx.compose.ui.Alignment

/**
 * Alignments: b top start, d top end, f centred, g centre end, k and l centred vertically, n and o
 * centred horizontally.
 */
object c_2 {
    @JvmField
    val f: Alignment = Alignment.Center

    @JvmField
    val k: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val b: Alignment = Alignment.TopStart

    @JvmField
    val d: Alignment = Alignment.TopEnd

    @JvmField
    val g: Alignment = Alignment.CenterEnd

    @JvmField
    val l: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val o: Alignment.Horizontal = Alignment.CenterHorizontally
}

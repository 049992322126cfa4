package h0

import androidx.compose.ui.Alignment

/** Alignments: f centred, k centred vertically, n centred horizontally. */
object c_2 {
    @JvmField
    val f: Alignment = Alignment.Center

    @JvmField
    val k: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally
}

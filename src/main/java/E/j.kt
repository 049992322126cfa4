package E

import androidx.compose.foundation.layout.Arrangement

/** Arrangements of a layout's children: a from the start, c from the top. */
object j {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}

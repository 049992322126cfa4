package o0

import androidx.compose.ui.graphics.Color

object H_2 {
    /** The packed colour of an ARGB int. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()
}

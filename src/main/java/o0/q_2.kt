package o0

import androidx.compose.ui.graphics.Color

/** A colour as its packed long a; g is the unspecified colour. */
class q_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val g: Long = Color.Unspecified.value.toLong()
    }
}

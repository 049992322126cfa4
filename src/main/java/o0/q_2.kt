package o0

import androidx.compose.ui.graphics.Color

/** A colour as its packed long a; f is transparent, g the unspecified colour, b a copy with another alpha. */
class q_2(@JvmField val a: Long) {
    companion object {
        operator fun invoke(color: Color) = q_2(color.value.toLong())

        /** The packed colour of [color] with its alpha set to [alpha]. */
        @JvmStatic
        fun b(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

        /** The packed colour [color] with its alpha set to [alpha]. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = b(Color(color.toULong()), alpha)

        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        @JvmField
        val g: Long = Color.Unspecified.value.toLong()
    }
}

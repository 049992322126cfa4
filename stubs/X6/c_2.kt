// Stand-in for DivKit's (Yandex, not served by any registry here) interpolators: a curve sampled
// into a table (d ease-in, e ease-in-out, f ease, g ease-out), or with no table a spring.
package X6

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class c_2(private val values: FloatArray?, private val kind: Int) : Interpolator {
    constructor() : this(null, 1)

    override fun getInterpolation(input: Float): Float {
        if (values == null) {
            return (2.0.pow(-10.0 * input) * sin((input - 0.1) * 2 * PI / 0.4) + 1).toFloat()
        }
        if (input <= 0f) return 0f
        if (input >= 1f) return 1f
        val position = input * (values.size - 1)
        val index = position.toInt()
        val fraction = position - index
        return values[index] + fraction * (values[index + 1] - values[index])
    }

    companion object {
        @JvmField val d = cubic(0.42f, 0f, 1f, 1f)
        @JvmField val e = cubic(0.42f, 0f, 0.58f, 1f)
        @JvmField val f = cubic(0.25f, 0.1f, 0.25f, 1f)
        @JvmField val g = cubic(0f, 0f, 0.58f, 1f)

        /** The cubic Bezier curve from (0, 0) to (1, 1), read at 201 even steps of x. */
        private fun cubic(x1: Float, y1: Float, x2: Float, y2: Float): FloatArray {
            fun point(t: Float, a: Float, b: Float) = 3 * (1 - t) * (1 - t) * t * a + 3 * (1 - t) * t * t * b + t * t * t
            return FloatArray(201) { i ->
                val x = i / 200f
                var low = 0f
                var high = 1f
                repeat(30) {
                    val mid = (low + high) / 2
                    if (point(mid, x1, x2) < x) low = mid else high = mid
                }
                point((low + high) / 2, y1, y2)
            }
        }
    }
}

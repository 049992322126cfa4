// Stand-in for DivKit (Yandex, served by no registry here): converts a div size to pixels.
package app.binding

import android.util.DisplayMetrics
import app.expressions.Key

object Sizes {
    /** A size in dp (an expression or a number) in pixels. */
    fun toPx(size: Any?, metrics: DisplayMetrics, key: Key): Float {
        val dp = ((if (size is app.expressions.Expression) size.evaluate(key) else size) as Number?)?.toFloat() ?: 0f
        return dp * metrics.density
    }
}

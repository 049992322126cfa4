package o0

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose's GraphicsLayerScope as the merged bodies use it: o the packed size, m translation y, a alpha, e/f scale, l transform origin. */
class I_2(@JvmField val scope: GraphicsLayerScope) {
    val o: Long
        get() = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun m(translationY: Float) {
        scope.translationY = translationY
    }

    fun a(alpha: Float) {
        scope.alpha = alpha
    }

    fun e(scaleX: Float) {
        scope.scaleX = scaleX
    }

    fun f(scaleY: Float) {
        scope.scaleY = scaleY
    }

    /** Sets the transform origin from its packed pivot fractions (x high, y low). */
    fun l(origin: Long) {
        scope.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
            Float.fromBits((origin ushr 32).toInt()),
            Float.fromBits(origin.toInt()),
        )
    }
}

package o0

import android.graphics.Paint

/** A pen as Compose's Paint factory gives it: c the framework paint, B the stroke width. */
class StrokePaint {
    @JvmField
    val c = Paint(Paint.ANTI_ALIAS_FLAG)

    fun B(width: Float) {
        c.strokeWidth = width
    }
}

/*
 * Wraps an anti-aliased platform paint, turning Compose-style integer codes for style, cap, join,
 * blend mode and filter quality into its fields.
 */
package app.graphics

import android.graphics.BlendMode
import android.graphics.ColorFilter
import android.os.Build

object Paints {
    fun create(): Paint = Paint(android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG))

    /** A platform paint with Compose's numbering of style (1 stroke), cap, join and blend mode (3 source-over). */
    class Paint(val nativePaint: android.graphics.Paint) {
        val colorFilter: ColorFilter?
            get() = nativePaint.colorFilter
        var blendMode = 3
            private set

        fun setStyle(style: Int) {
            // Any style other than 1 means FILL.
            nativePaint.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
        }

        fun setColorFilter(filter: ColorFilter?) {
            nativePaint.colorFilter = filter
        }

        // The code is kept whatever it is; only 3 on API 29 or later reaches the platform paint,
        // as SRC_OVER.
        fun setBlendMode(mode: Int) {
            blendMode = mode
            if (mode == 3 && Build.VERSION.SDK_INT >= 29) nativePaint.blendMode = BlendMode.SRC_OVER
        }

        fun setStrokeWidth(width: Float) {
            nativePaint.strokeWidth = width
        }

        // Cap and join codes are the platform enums' ordinals both ways, so a code out of range
        // makes the setter throw.
        fun strokeCap(): Int = nativePaint.strokeCap.ordinal

        fun setStrokeCap(cap: Int) {
            nativePaint.strokeCap = android.graphics.Paint.Cap.values()[cap]
        }

        fun strokeJoin(): Int = nativePaint.strokeJoin.ordinal

        fun setStrokeJoin(join: Int) {
            nativePaint.strokeJoin = android.graphics.Paint.Join.values()[join]
        }

        fun setFilterQuality(quality: Int) {
            // Any non-zero quality turns bitmap filtering on.
            nativePaint.isFilterBitmap = quality != 0
        }
    }
}

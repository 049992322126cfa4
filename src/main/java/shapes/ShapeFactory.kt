/*
 * Builds shape drawables for button backgrounds.
 */
package shapes

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

/** Shape drawables for buttons. */
object ShapeFactory {
    /**
     * Eight radii, an x and y per corner, all 24; null insets mean no inner cutout.
     */
    @JvmStatic
    fun roundedRectangle(): ShapeDrawable = ShapeDrawable(RoundRectShape(FloatArray(8) { 24f }, null, null))
}

package shape

import android.content.Context

/** How a shape looks: here, the size of its corners. */
class ShapeAppearanceModel(@JvmField val cornerSize: AbsoluteCornerSize) {
    /** Builds a model. */
    class Builder(private val cornerSize: AbsoluteCornerSize) {
        fun build(): ShapeAppearanceModel = ShapeAppearanceModel(cornerSize)
    }

    companion object {
        /** A builder for the style [shapeAppearanceResId] with its overlay; corners default to [defaultCornerSize]. */
        @JvmStatic
        fun builder(context: Context, shapeAppearanceResId: Int, overlayResId: Int, defaultCornerSize: AbsoluteCornerSize): Builder =
            Builder(defaultCornerSize)
    }
}

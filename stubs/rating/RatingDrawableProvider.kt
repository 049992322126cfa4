package rating

import android.graphics.drawable.Drawable

/** Stand-in for PremiumHelper's rate dialog: icons and button backgrounds. */
interface RatingDrawableProvider {
    fun getIconResId(i: Int): Int

    fun createStateDrawable(): Drawable
}

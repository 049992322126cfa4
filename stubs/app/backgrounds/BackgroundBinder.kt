// Stand-in for DivKit (Yandex, served by no registry here): sets a div view's background.
package app.backgrounds

import android.graphics.drawable.Drawable
import android.view.View
import app.divview.BindingContext

interface BackgroundBinder {
    fun applyBackground(drawable: Drawable?, view: View, backgrounds: List<*>, context: BindingContext)
}

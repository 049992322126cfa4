// Stand-in for DivKit (Yandex, served by no registry here): a pager's start and end paddings in pixels.
package app.pager

import android.util.DisplayMetrics
import app.expressions.Key
import app.model.ItemAlignment
import app.views.Pager

class PagePaddings(
    paddings: Any?,
    key: Key,
    pager: Pager,
    metrics: DisplayMetrics,
    horizontal: Boolean,
    crossAlignment: ItemAlignment,
) {
    val start = if (horizontal) pager.paddingLeft.toFloat() else pager.paddingTop.toFloat()
    val end = if (horizontal) pager.paddingRight.toFloat() else pager.paddingBottom.toFloat()
}

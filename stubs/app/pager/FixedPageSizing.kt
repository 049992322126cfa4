// Stand-in for DivKit (Yandex, served by no registry here): pages of a fixed size: from the neighbour size shown, or a percentage of the pager.
package app.pager

import android.util.DisplayMetrics
import app.binding.Sizes
import app.expressions.Key
import app.model.ItemAlignment
import app.sizing.PageSizing

class FixedPageSizing private constructor(
    private val size: Float,
    private val neighbour: Float,
    val usesPercentage: Boolean,
) : PageSizing {
    val kind = 0

    /** Neighbours [value] dp wide on each side of a page. */
    constructor(value: Any?, key: Key, width: Int, paddings: PagePaddings, cross: ItemAlignment) :
        this(width - paddings.start - paddings.end, (value as Number?)?.toFloat() ?: 0f, false)

    /** Pages [value] percent of the pager wide. */
    constructor(value: Any?, key: Key, metrics: DisplayMetrics, width: Int, spacing: Float, paddings: PagePaddings, cross: ItemAlignment) :
        this((width - paddings.start - paddings.end) * (Sizes.toPx(value, metrics, key) / metrics.density) / 100f, 0f, true)

    fun itemSize(): Float = size

    fun neighbourSize(): Float = neighbour
}

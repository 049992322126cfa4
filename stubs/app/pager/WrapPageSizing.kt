// Stand-in for DivKit (Yandex, served by no registry here): pages as wide as their content.
package app.pager

import androidx.recyclerview.widget.RecyclerView
import app.model.ItemAlignment
import app.sizing.PageSizing

class WrapPageSizing(
    val recyclerView: RecyclerView,
    val horizontal: Boolean,
    val width: Int,
    val paddings: PagePaddings,
    val cross: ItemAlignment,
) : PageSizing

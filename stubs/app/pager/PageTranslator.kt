// Stand-in for DivKit (Yandex, served by no registry here): where each page sits while the pager scrolls.
package app.pager

import app.model.ItemAlignment
import app.sizing.PageSizing

class PageTranslator(
    val width: Int,
    val spacing: Float,
    val sizing: PageSizing,
    val paddings: PagePaddings,
    val infiniteScroll: Boolean,
    val adapter: PagerAdapter,
    val cross: ItemAlignment,
)

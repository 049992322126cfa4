// Stand-in for DivKit (Yandex, served by no registry here): sets a pager up for wrap-content pages.
package app.pager

import app.sizing.PageSizing
import app.views.Pager

class WrapPagerSetup(val pager: Pager, val spacing: Float, val sizing: PageSizing, val paddings: PagePaddings, val adapter: PagerAdapter)

// Stand-in for DivKit (Yandex, served by no registry here): a pager and its adapter, once bound.
package app.holders

import app.pager.PagerAdapter
import app.views.Pager

class PagerLink {
    var view: Pager? = null
    var adapter: PagerAdapter? = null
}

// Stand-in for DivKit (Yandex, served by no registry here): on a page change, keeps the neighbours of the current page created.
package app.binding

import app.holders.PagerLink

class BindingLambda(private val link: PagerLink, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(page: Any?): Any? {
        link.view?.viewPager?.setOffscreenPageLimit(1)
        return Unit
    }
}

// Stand-in for DivKit (Yandex, served by no registry here): runs its block with each selected page.
package app.pager

class PageCallback(private val onPage: (Any?) -> Any?, private val kind: Int) {
    fun onPageSelected(position: Int) {
        onPage(position)
    }
}

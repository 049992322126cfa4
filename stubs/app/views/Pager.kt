// Stand-in for DivKit (Yandex, served by no registry here): a pager div's view: its pages widget, recycler view and page callbacks.
package app.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.pager.PageCallback
import app.pager.PageTransformer

abstract class Pager(context: Context) : FrameLayout(context) {
    abstract val recyclerView: RecyclerView?
    abstract val viewPager: Widget
    var changePageCallbackForOffScreenPages: PageCallback? = null
    var pageTransformer: PageTransformer? = null

    abstract fun setOrientation(orientation: Int)

    /** The paging widget inside the pager. */
    abstract class Widget(context: Context) : View(context) {
        abstract val currentItem: Int
        abstract val itemDecorationCount: Int
        abstract val recyclerView: RecyclerView

        abstract fun setOffscreenPageLimit(limit: Int)
    }
}

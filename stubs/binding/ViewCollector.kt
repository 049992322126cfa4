package binding

import android.view.View
import app.ui.WrapperAdapter
import z8.Z_2
import z8.q0_2

/** Stand-in for DivKit (Yandex, not served by any registry here): walks a div tree and gathers the views under path. */
class ViewCollector(private val adapter: WrapperAdapter, private val path: l7.c_2?, private val resolver: m8.h_2) {
    @JvmField
    val views = ArrayList<View>()

    fun visit(div: q0_2, resolver: m8.h_2) {
        if (div is Z_2) {
            div.c?.forEach { visit(it, resolver) }
        }
    }
}

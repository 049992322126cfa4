// Stand-in for DivKit (Yandex, served by no registry here): a pager's page transformation.
package app.pager

import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import app.expressions.Key

class PageTransformer(
    val recyclerView: RecyclerView,
    val key: Key,
    val pageTranslations: SparseArray<*>,
    val width: Int,
    val transformation: Any?,
    val translator: PageTranslator,
    val horizontal: Boolean,
)

// Stand-in for DivKit (Yandex, served by no registry here): spaces wrap-content pages by the pager's paddings.
package app.pager

import androidx.recyclerview.widget.RecyclerView
import app.model.ItemAlignment

class WrapItemDecoration(val width: Int, val paddings: PagePaddings, val cross: ItemAlignment) : RecyclerView.ItemDecoration()

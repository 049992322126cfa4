// Stand-in for DivKit (Yandex, served by no registry here): spaces fixed-size pages by the pager's paddings.
package app.pager

import androidx.recyclerview.widget.RecyclerView
import app.sizing.PageSizing

class FixedItemDecoration(val paddings: PagePaddings, val sizing: PageSizing) : RecyclerView.ItemDecoration()

package E0

import androidx.compose.ui.layout.LocalPinnableContainer

object W_2 {
    /** The pinnable container of the content. */
    @JvmField
    val a = LocalPinnableContainer
}

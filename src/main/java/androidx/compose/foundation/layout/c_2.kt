package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Fills the whole available space. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Fills the given share of the available width. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Fills the given share of the available height. */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** A fixed height. */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** A fixed square size. */
    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** A fixed width. */
    @JvmStatic
    fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

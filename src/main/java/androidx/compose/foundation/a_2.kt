package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import h0.p_2

/** Foundation modifiers: b a background, e a click handler. */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): p_2 = p_2(modifier.background(Color(color.toULong()), shape))

    /** Clickable; mask bit 0 leaves it enabled, bit 1 leaves the click label unset. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = enabled || (mask and 1) != 0,
            onClickLabel = if ((mask and 2) != 0) null else onClickLabel,
            onClick = onClick,
        )
}

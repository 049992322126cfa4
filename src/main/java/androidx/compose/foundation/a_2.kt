package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import h0.p_2

/** Foundation modifiers: b a background, d and e click handlers. */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): p_2 = p_2(modifier.background(Color(color.toULong()), shape))

    /**
     * Clickable with its own interaction source and indication; mask bit 2 leaves it enabled, bit 4
     * leaves the role unset.
     */
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: androidx.compose.ui.semantics.Role?,
        onClick: () -> Unit,
        mask: Int,
    ): p_2 = p_2(
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled || (mask and 4) != 0,
            role = if ((mask and 16) != 0) null else role,
            onClick = onClick,
        )
    )

    /** Clickable; mask bit 0 leaves it enabled, bit 1 leaves the click label unset. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = enabled || (mask and 1) != 0,
            onClickLabel = if ((mask and 2) != 0) null else onClickLabel,
            onClick = onClick,
        )
}

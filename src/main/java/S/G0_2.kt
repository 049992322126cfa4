/*
 * Wraps the Material3 Button, HorizontalDivider and IconButton, each called inside composer.e. In
 * a and d the mask's bits mark arguments left at their defaults: bit value 4 forces enabled to
 * true, and in a bit value 32 picks the default button elevation. Null colours fall back to the
 * library defaults.
 */
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import V.t_2

/**
 * Buttons: a a filled button, d an icon button; the mask's bits mark the arguments left at their
 * defaults. c a horizontal divider.
 */
object G0_2 {
    /**
     * For example, mask 4 with enabled false still gives an enabled button, while mask 0 keeps the
     * value that was passed.
     */
    @JvmStatic
    fun a(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        content: @Composable RowScope.() -> Unit,
        composer: t_2,
        changed: Int,
        mask: Int,
    ) = composer.e {
        // Without bit 32 the passed elevation is used as it is, null included.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled || (mask and 4) != 0,
            shape = shape,
            colors = colors ?: ButtonDefaults.buttonColors(),
            elevation = if ((mask and 32) != 0) ButtonDefaults.buttonElevation() else elevation,
            border = border,
            content = content,
        )
    }

    /**
     * The mask is not read here, so the thickness, taken as dp, and the packed colour are always
     * used as given.
     */
    @JvmStatic
    fun c(modifier: Modifier, thickness: Float, color: Long, composer: t_2, changed: Int, mask: Int) = composer.e {
        // For example, a thickness of 1f becomes 1.dp, and the colour's Long is read back as the
        // raw bits of a Color.
        HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    }

    /**
     * This follows the same enabled rule as a: bit value 4 in the mask means enabled.
     */
    @JvmStatic
    fun d(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: @Composable () -> Unit,
        composer: t_2,
        changed: Int,
        mask: Int,
    ) = composer.e {
        // Null colours become IconButtonDefaults.iconButtonColors(), which is read at composition.
        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled || (mask and 4) != 0,
            colors = colors ?: IconButtonDefaults.iconButtonColors(),
            content = content,
        )
    }
}

/*
 * Turns a call with untyped arguments into one Material3 NavigationBarItem placed in a bar's row.
 * The icon and label are cast to composable lambdas, a null modifier becomes the plain Modifier,
 * the disabled flag is inverted into enabled, and the seven packed colours are unpacked in order
 * into NavigationBarItemColors.
 */
package S

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import V.t_2

/** Navigation bar items: b one item of a bar's row. */
object E0_2 {
    /**
     * The icon must be a composable lambda; the label may be null but otherwise must be one too,
     * or the cast throws.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        scope: RowScope,
        selected: Boolean,
        onClick: () -> Unit,
        icon: Any,
        modifier: Modifier?,
        alwaysShowLabel: Boolean,
        label: Any?,
        disabled: Boolean,
        colors: v0_2,
        composer: t_2,
        changed: Int,
    ) = composer.e {
        // NavigationBarItem is an extension on RowScope, so it is called inside the row's scope.
        with(scope) {
            // Each Long holds a Color's raw bits, and toULong only reinterprets them. The value
            // z_2.c returns, the colour's value turned into a Long, therefore comes back as the
            // same colour.
            NavigationBarItem(
                selected = selected,
                onClick = onClick,
                icon = icon as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                enabled = !disabled,
                label = label as (@Composable () -> Unit)?,
                alwaysShowLabel = alwaysShowLabel,
                colors = NavigationBarItemColors(
                    Color(colors.a.toULong()),
                    Color(colors.b.toULong()),
                    Color(colors.c.toULong()),
                    Color(colors.d.toULong()),
                    Color(colors.e.toULong()),
                    Color(colors.f.toULong()),
                    Color(colors.g.toULong()),
                ),
            )
        }
    }
}

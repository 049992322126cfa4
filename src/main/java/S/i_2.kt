/*
 * Shows a Material3 TopAppBar after casting the untyped title, navigation icon and actions to
 * composable lambdas. A null modifier becomes the plain Modifier, and null colours become the
 * library's top app bar colours.
 */
package S

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import V.t_2

/** Top app bars: b one bar with its title, navigation icon and actions; null colours are the defaults. */
object i_2 {
    /**
     * The title and navigationIcon must be composable lambdas and actions a RowScope composable
     * lambda, or the casts throw.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    fun b(
        title: Any,
        modifier: Modifier?,
        navigationIcon: Any,
        actions: Any,
        expandedHeight: Float,
        windowInsets: Any?,
        colors: Any?,
        scrollBehavior: Any?,
        composer: t_2,
        changed: Int,
        defaults: Int,
    ) = composer.e {
        // Colours may be null or a TopAppBarColors, such as the value y1_2.c returns; any other
        // type fails the cast.
        TopAppBar(
            title = title as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon as @Composable () -> Unit,
            actions = actions as @Composable RowScope.() -> Unit,
            colors = colors as TopAppBarColors? ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}

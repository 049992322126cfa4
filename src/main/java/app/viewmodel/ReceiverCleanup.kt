package app.viewmodel

import androidx.navigation.NavController
import app.battery2.ThemeMode
import app.charging.ui.NavItem

/**
 * A click handler chosen by [kind]: 2 opens tab [second] through [first]'s navigation, 5 reports
 * [second] to [first].
 */
class ReceiverCleanup(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> (first as NavController).navigate((second as NavItem).screen.route) { launchSingleTop = true }
            5 -> (first as (ThemeMode) -> Unit)(second as ThemeMode)
        }
    }
}

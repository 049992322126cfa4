package app.charging.ui

import androidx.compose.material3.Icon
import V.t_2

/** The icon of navigation tab [item], its selected form when [selected]. */
class NavItemIcon(val selected: Boolean, val item: NavItem) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as t_2
        val painter = W6.g_2.a0(if (selected) item.selectedIcon else item.icon, 0, c)
        c.e { Icon(painter, null) }
        return Unit
    }
}

package app.charging.ui

/** A bottom navigation tab: its icon, icon when selected, label string and destination. */
class NavItem(val icon: Int, val selectedIcon: Int, val label: Int, val screen: Screen) {
    /** A navigation destination by route. */
    class Screen(val route: String)
}

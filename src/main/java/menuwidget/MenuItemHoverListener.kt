package menuwidget

import android.view.MenuItem
import menu.Menu
import menu.MenuEntry

/** Told when the pointer enters an item of a menu, and when the hover callbacks of a menu are dropped. */
interface MenuItemHoverListener {
    fun removeMenuCallbacks(menu: Menu, item: MenuItem?)

    fun onItemChanged(menu: Menu, entry: MenuEntry)
}

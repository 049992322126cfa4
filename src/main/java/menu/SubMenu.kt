package menu

import android.view.MenuItem

/** A submenu opened from item of parentMenu. */
class SubMenu(@JvmField val parentMenu: Menu, @JvmField val item: MenuItem) : Menu() {
    override fun getRootMenu(): Menu = parentMenu.getRootMenu()
}

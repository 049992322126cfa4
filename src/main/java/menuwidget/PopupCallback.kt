package menuwidget

import menu.Menu

/** Told when a popup menu is closed. */
interface PopupCallback {
    fun onMenuClosed(menu: Menu?)
}

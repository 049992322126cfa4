package menu

/** Told when a presenter closes a menu or opens a submenu. */
interface PresenterCallback {
    fun onCloseMenu(menu: Menu?, closeAll: Boolean)

    fun onSubMenuSelected(menu: Menu?): Boolean
}

package menu

/** A menu that can be closed; getRootMenu is the top menu of a submenu chain. */
open class Menu {
    open fun getRootMenu(): Menu = this

    open fun close(closeAll: Boolean) {}
}

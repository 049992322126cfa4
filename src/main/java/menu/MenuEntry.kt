package menu

/** An item of a menu. */
open class MenuEntry

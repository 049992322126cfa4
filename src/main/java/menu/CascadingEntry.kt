package menu

/** A menu shown by a cascading popup. */
class CascadingEntry(@JvmField val menu: Menu)

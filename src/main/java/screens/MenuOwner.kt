package screens

/** A screen that owns a menu. */
interface MenuOwner

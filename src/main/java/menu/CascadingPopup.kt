package menu

import android.os.Handler

/** A popup showing a menu and its open submenus; handler runs the hover callbacks. */
class CascadingPopup(@JvmField val handler: Handler) {
    @JvmField
    val showingMenus = ArrayList<Any?>()
}

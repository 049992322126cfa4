package menu

import android.view.MenuItem

/** Told when an item of a menu is selected. */
interface MenuCallback {
    fun onMenuItemSelected(menu: Menu?, item: MenuItem?): Boolean
}

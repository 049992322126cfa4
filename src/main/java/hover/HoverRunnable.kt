package hover

import app.ui.WrapperAdapter
import menu.CascadingEntry
import menu.Menu
import menu.MenuEntry

/** Run after the hover delay: closes the submenu shown after the hovered menu. */
class HoverRunnable(
    private val adapter: WrapperAdapter,
    private val next: CascadingEntry?,
    private val entry: MenuEntry,
    private val menu: Menu
) : Runnable {
    override fun run() {
        next?.menu?.close(false)
    }
}

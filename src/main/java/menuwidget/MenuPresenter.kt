package menuwidget

import menu.Menu
import menu.PresenterCallback

/** Shows menu; callback is told about closing and submenus. */
class MenuPresenter(@JvmField val menu: Menu?, @JvmField val callback: PresenterCallback?)

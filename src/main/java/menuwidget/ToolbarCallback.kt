package menuwidget

import menu.MenuCallback
import menu.PresenterCallback

/** The menu callbacks of a toolbar. */
interface ToolbarCallback : MenuCallback, PresenterCallback

package insets

import android.view.Window
import battery.screen.ScreenHelpers
import state.StateHolder

/** The system-bar controller for API 30 to 34. */
class ScreenHelpersApi30(window: Window, controller: StateHolder) : ScreenHelpers(window, controller.view)

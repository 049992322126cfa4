package insets

import android.view.Window
import battery.screen.ScreenHelpers
import state.StateHolder

/** The system-bar controller for API 35 and up. */
class ScreenHelpersApi35(window: Window, controller: StateHolder) : ScreenHelpers(window, controller.view)

package insets

import android.view.Window
import battery.screen.ScreenHelpers
import state.StateHolder

/** The system-bar controller below API 30. */
class ScreenHelpersLegacy(window: Window, controller: StateHolder) : ScreenHelpers(window, controller.view)

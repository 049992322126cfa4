package screens

import nav.ScreenNavigator

/** The navigator of the screens a host shows. */
open class ScreenHost : ScreenNavigator()

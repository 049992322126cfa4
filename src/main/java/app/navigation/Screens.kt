package app.navigation

import app.charging.ui.NavItem

/** The overview tab's destination. */
val OverviewScreen = NavItem.Screen("overview")

/** The charging-animation tab's destination. */
val ChargingEffectScreen = NavItem.Screen("charging_effect")

/** The settings tab's destination, the first screen of the settings graph. */
val SettingsScreen = NavItem.Screen("settings")

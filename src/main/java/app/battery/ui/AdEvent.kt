package app.battery.ui

/** An ad event, by name. */
class AdEvent(val name: String)

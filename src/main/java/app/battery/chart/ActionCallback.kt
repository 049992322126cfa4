package app.battery.chart

/** A one-argument callback as the settings rows hand them on. */
typealias ActionCallback = (Any?) -> Any?

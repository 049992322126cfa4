package app.battery.chart

/** A callback handed one value. */
typealias ActionCallback = (Any?) -> Unit

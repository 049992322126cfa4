package app.battery.tooltip

/** Where a tutorial tooltip is preferably placed relative to its target. */
enum class TooltipPosition {
    BELOW,
}

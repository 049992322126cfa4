package app.battery.widget

import app.battery.widget.Position
import app.battery.widget.SignalColor

/**
 * State of one cell: where it sits, its colour and its horizontal offset.
 */
data class BatteryCellState(
    val position: Position,
    val color: SignalColor,
    val leftOffsetPercent: Float
)

package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import app.battery.tooltip.TooltipPosition

/** One marked tutorial target: its step index, where it sits, its tip and the tip's preferred side. */
class TutorialItem(
    val index: Int,
    val coordinates: LayoutCoordinates,
    val content: @Composable () -> Unit,
    val position: TooltipPosition
)

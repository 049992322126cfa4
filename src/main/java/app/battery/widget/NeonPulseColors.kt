package app.battery.widget

import androidx.compose.ui.graphics.Color

/** The neon-pulse ring's two colours, shared by the widget and its glow drawing. */
val pulseColor = Color(0xFF4CFE55)
val trackColor = Color(0xFF07BE1C)

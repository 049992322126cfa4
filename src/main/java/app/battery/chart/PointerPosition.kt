package app.battery.chart

/** Where an onboarding bubble's arrow points: above it, above its start corner, or below it. */
enum class PointerPosition {
    TOP,
    START,
    BOTTOM,
}

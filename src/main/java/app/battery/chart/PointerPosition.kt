package app.battery.chart

/** Where an onboarding bubble's arrow points: the app's [AlignmentPosition]. */
typealias PointerPosition = AlignmentPosition

package app.background

/** The settings a gesture runs with. */
interface GestureConfig

package app.report

/** Marks a screen that shows live charging data. */
interface ChargingData

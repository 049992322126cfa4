/*
 * Declares three battery trend values: improving, stable and declining.
 */
package app.battery2

enum class BatteryTrend {
    IMPROVING,
    STABLE,
    DECLINING
}

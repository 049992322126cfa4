package mode

/** The display modes offered by the mode dialog. */
enum class ChartMode {
    SYSTEM,
    LIGHT,
    DARK,
}

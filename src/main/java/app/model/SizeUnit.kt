package app.model

/**
 * The unit a size or offset is given in.
 */
enum class SizeUnit {
    PX,
    SP,
    DP,
}

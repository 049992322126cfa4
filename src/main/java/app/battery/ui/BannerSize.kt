package app.battery.ui

/** The size of a banner ad. */
enum class BannerSize {
    BANNER,
}

package app.battery.ads

import app.battery.ui.BannerSize

/**
 * Loads banner ads and keeps the loaded ones by size. No ad network is served here, so no banner
 * loads.
 */
class BannerManager {
    val bannersCache = HashMap<BannerSize, Any>()

    suspend fun loadBanner(size: BannerSize, preCache: Boolean): Any =
        throw IllegalStateException("No ad network to load a $size banner")
}

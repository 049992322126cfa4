package app.battery.ui

import android.content.Context
import android.os.Bundle

/** Starts the ad networks. No ad network is served here, so initialize starts none. */
class AdManager(
    val context: Context,
    val config: Config,
) {
    fun initialize() {}

    /** The configuration ads are set up from. */
    class Config(val source: Source)

    /** Where the configuration is read: debug data (such as test device ids) if any. */
    fun interface Source {
        fun getDebugData(): Bundle?
    }
}

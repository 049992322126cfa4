// Stand-in for the PremiumHelper SDK's main object as its report writer reads it (com.zipoapps,
// served by no registry here), over sdk.MessagingSdk: not in debug mode; its preferences dumped
// as key=value lines; no active purchase.
package app.core

import com.zipoapps.premiumhelper.billing.ActivePurchaseInfo
import sdk.MessagingSdk

class HelperProvider private constructor() {
    val configuration = Configuration()
    val preferences = Preferences()

    class Configuration {
        val appConfig = AppConfig()

        fun describe(): String = MessagingSdk.get().configuration.appConfig.let {
            "main=${it.mainActivityClass?.name}\nintro=${it.introActivityClass?.name}"
        }
    }

    class AppConfig {
        fun isDebugMode(): Boolean = false
    }

    class Preferences {
        fun describe(): String = MessagingSdk.get().preferences.all.entries.joinToString("\n") { "${it.key}=${it.value}" }

        fun getActivePurchaseInfo(): ActivePurchaseInfo? = null
    }

    companion object {
        private val instance = HelperProvider()

        fun get(): HelperProvider = instance
    }
}

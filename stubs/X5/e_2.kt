// Stand-in for the PremiumHelper SDK's main object (com.zipoapps, served by no registry here), over
// sdk.MessagingSdk: m() the shared one, i_3 its preferences, j_3 its remote configuration (j_3.c
// not in debug mode), k its analytics.
package X5

import android.content.SharedPreferences
import android.os.Bundle
import sdk.MessagingSdk

class e_2 {
    class Configuration {
        fun isDebugMode(): Boolean = false
    }

    /** The SDK's preferences: b the shared preferences, l(value, key) stores a flag, g() whether anything is purchased. */
    class Preferences {
        val b: SharedPreferences
            get() = MessagingSdk.getInstance().preferences

        fun l(value: Boolean, key: String) {
            b.edit().putBoolean(key, value).apply()
        }

        fun g(): Boolean = MessagingSdk.getInstance().hasActivePurchase()
    }

    /** The SDK's analytics: c builds an event, r sends it. */
    class Analytics {
        fun c(name: String, repeatable: Boolean, params: Bundle): sdk.Tracker.Event =
            MessagingSdk.getInstance().tracker.createEvent(name, repeatable, params)

        fun r(event: sdk.Tracker.Event) = MessagingSdk.getInstance().tracker.sendEvent(event)
    }

    @JvmField
    val i_3 = Preferences()

    @JvmField
    val j_3 = W8.g_2(Configuration())

    @JvmField
    val k = Analytics()

    companion object {
        private val instance = e_2()

        @JvmStatic
        fun m(): e_2 = instance
    }
}

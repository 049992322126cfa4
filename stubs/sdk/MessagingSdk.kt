// Stand-in for the PremiumHelper SDK's main object (com.zipoapps, served by no registry here):
// it keeps the app's configuration, answers from its own preferences (intro not complete,
// nothing purchased) and records the analytics events it is handed. Nothing calls the network.
// Its premium state flow answers "not purchased".
package sdk

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MessagingSdk private constructor() {
    @JvmField val tracker = Tracker()
    val analytics: Tracker
        get() = tracker
    val stateManager = StateManager()
    @JvmField var config = Config(AppConfig())
    @JvmField val options = Options()
    private lateinit var application: Application

    val preferences: SharedPreferences
        get() = application.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    fun isIntroComplete(): Boolean = preferences.getBoolean("intro_complete", false)

    fun hasActivePurchase(): Boolean = preferences.getBoolean("has_active_purchase", false)

    companion object {
        private val instance = MessagingSdk()

        @JvmStatic
        fun getInstance(): MessagingSdk = instance

        @JvmStatic
        fun initialize(application: Application, appConfig: AppConfig) {
            instance.application = application
            instance.tracker.context = application
            instance.config = Config(appConfig)
        }
    }
}

/**
 * The activities the SDK opens after its splash screen; startLikeProOnStart makes the splash
 * offer the start-like-pro screen to users who have not purchased.
 */
class AppConfig(
    val mainActivityClass: Class<*>? = null,
    val introActivityClass: Class<*>? = null,
    val startLikeProOnStart: Boolean = false,
)

class Config(@JvmField val appConfig: AppConfig)

/**
 * An SDK option the app switches on; nothing in the stand-in reads it.
 */
class Options {
    @JvmField var enabled = false
}

/**
 * Records the analytics events in the order they were logged.
 */
class Tracker {
    val events = mutableListOf<String>()
    lateinit var context: Context

    fun log(event: String) {
        events.add(event)
    }

    fun createEvent(name: String, repeatable: Boolean, params: Bundle): Event = Event(name, repeatable, params)

    fun sendEvent(event: Event) {
        log(event.name)
    }

    class Event(val name: String, val repeatable: Boolean, val params: Bundle)
}

/** The user's premium state: false, nothing is purchased. */
class StateManager {
    val stateFlow: StateFlow<Boolean> = MutableStateFlow(false)
}

// Stand-in for the PremiumHelper SDK's main object (com.zipoapps, served by no registry here):
// it keeps the app's configuration, answers from its own preferences (intro not complete,
// nothing purchased) and records the analytics events it is handed. Nothing calls the network.
// Its premium state flow answers "not purchased". Offering, rate, consent, privacy, support and
// link calls are recorded in calls and open nothing.
package sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import app.background.TaskLock
import app.premium.PremiumPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MessagingSdk private constructor() {
    @JvmField val tracker = Tracker()
    val analytics: Tracker
        get() = tracker
    val stateManager = StateManager()
    @JvmField var config = Config(AppConfig())
    val configuration: Config
        get() = config
    @JvmField val options = Options()
    private lateinit var application: Application

    val preferences: SharedPreferences
        get() = application.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    fun isIntroComplete(): Boolean = preferences.getBoolean("intro_complete", false)

    fun hasActivePurchase(): Boolean = preferences.getBoolean("has_active_purchase", false)

    /** The calls the app made on the SDK's screens and dialogs, in order, e.g. "offering:overview_screen". */
    val calls = mutableListOf<String>()
    val support = Support(this)
    val installTracker = InstallTracker()
    val linkHandler = LinkHandler(this)

    fun showOffering(activity: Activity, source: String) {
        calls.add("offering:$source")
    }

    fun prepareExternalLaunch() {
        calls.add("prepareExternalLaunch")
    }

    fun onExternalActivityLaunched() {
        calls.add("externalActivityLaunched")
    }

    fun showRateDialog(fragmentManager: FragmentManager) {
        calls.add("rate")
    }

    fun showConsentDialog(activity: AppCompatActivity) {
        calls.add("consent")
    }

    fun showPrivacyPolicy(activity: Activity) {
        calls.add("privacy")
    }

    fun onUpdateFlowResumed() {
        calls.add("updateFlowResumed")
    }

    companion object {
        private val instance = MessagingSdk()

        @JvmStatic
        fun getInstance(): MessagingSdk = instance

        @JvmStatic
        fun get(): MessagingSdk = instance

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

class Config(@JvmField val appConfig: AppConfig) {
    /** The value of a setting; the app sets none, so each answers its default. */
    fun <T> get(param: ConfigParam<T>): T = param.defaultValue

    /** A remote value by key; none are set, so the default answers. */
    fun readValue(config: Config, key: String, defaultValue: Any?): Any? = defaultValue
}

/** A named setting of the SDK with its default value. */
class ConfigParam<T>(val key: String, val defaultValue: T)

/** Contact-support requests; records the addresses it is handed. */
class Support(private val sdk: MessagingSdk) {
    val config: Config
        get() = sdk.config

    fun contactSupport(activity: Activity, email: String, vipEmail: String) {
        sdk.calls.add("support:$email,$vipEmail")
    }
}

/** Opens the SDK's terms link; records the call. */
class LinkHandler(private val sdk: MessagingSdk) {
    fun open(context: Context) {
        sdk.calls.add("link")
    }
}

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

    fun trackEvent(event: String) = log(event)

    fun createEvent(name: String, repeatable: Boolean, params: Bundle): Event = Event(name, repeatable, params)

    /** The events sent, with their parameters, in order. */
    val sentEvents = mutableListOf<Event>()

    fun sendEvent(event: Event) = synchronized(this) {
        sentEvents.add(event)
        log(event.name)
    }

    fun createEvent(name: String): Event = Event(name, false, Bundle())

    fun send(event: Event) = sendEvent(event)

    val preferences: PremiumPreferences
        get() = PremiumPreferences(context)

    /** Actions waiting for the analytics backend, which the stand-in never has; they stay queued. */
    val pendingActions = mutableListOf<Runnable>()

    /** The user properties set, e.g. "status". */
    val userProperties = mutableMapOf<String, String>()

    /** A session starts; the stand-in keeps no sessions. */
    fun onSessionStart() {}

    fun logger(): Log = Log

    /** Events queued under [lock] are sent by [flush] once the tracker [isReady]: at once here. */
    val lock = TaskLock()
    val queuedEvents = mutableListOf<Event>()
    val isReady = true

    fun flush() {
        val events = queuedEvents.toList()
        queuedEvents.clear()
        events.forEach { sendEvent(it) }
    }

    object Log {
        fun error(e: Throwable) {
            android.util.Log.e("PremiumHelper", e.message, e)
        }
    }

    class Event(val name: String, val repeatable: Boolean, val params: Bundle) {
        fun putString(key: String, value: String) = params.putString(key, value)

        fun putNumber(value: Int, key: String) = params.putInt(key, value)
    }

    companion object {
        /** Whole days from [time] until now. */
        fun daysSince(time: Long): Int =
            java.util.concurrent.TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time).toInt()
    }
}

/** The user's premium state: false, nothing is purchased. */
class StateManager {
    val stateFlow: StateFlow<Boolean> = MutableStateFlow(false)
}

/** Days since the app was first installed, from the package's first install time. */
class InstallTracker {
    fun getDaysSinceInstall(context: Context): Int {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        return java.util.concurrent.TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installed).toInt()
    }

    fun trackedDays(context: Context): Int = getDaysSinceInstall(context)
}

/*
 * Gathers unrelated helpers under one abstract class. The instance side keeps a stored per-key
 * counter and routes typed visits to one default handler. The companion holds static helpers for
 * battery display text, TLS handshake capture, push-message analytics and delivery-metric export,
 * Lottie composition loading, byte-string option tries, retries, channels, JSON truncation and
 * several Compose and layout pieces. buildOptions relies on buildTrie, and exportDeliveryMetrics
 * relies on logScionEvent, isBigQueryExportEnabled and parseProjectNumber. Both Lottie entry
 * points go through getLottieComposition and its shared task cache. The file-level suppression
 * lets the code reach library-internal members such as Result.Failure, BufferedChannel and
 * okhttp's immutableListOf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util2

import B8.N_2
import androidx.compose.foundation.layout.IntrinsicSize
import F1.c0_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calvetec.batteryrepairlife.R
import app.battery2.BatteryHealthLevel
import app.battery2.ChargingData
import app.components.TemperatureText
import app.stats.StatItem
import app.battery.chart.TemperatureUnit
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.security.cert.Certificate
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import z8.M4_2
import z8.Uh
import z8.Vh
import z8.Z_2
import z8.a0_2
import z8.b0_2
import z8.e0_2
import z8.f0_2
import z8.g0_2
import z8.h0_2
import z8.i0_2
import z8.j0_2
import z8.k0_2
import z8.l0_2
import z8.m0_2
import z8.n0_2
import z8.o0_2
import z8.p0_2
import z8.q0_2
import java.util.concurrent.Executor
import com.google.common.util.concurrent.ListenableFuture
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * Subclasses supply storage through findRecord and saveRecord, plus an offset routine. The base
 * class builds count incrementing on top of that storage and gives forwarding or empty defaults
 * for the visit overloads and inherited callbacks.
 */
abstract class AppUtils : c0_2 {

    /**
     * Looks up by the record's a and b values rather than by identity, so a freshly built record
     * with the same two values finds the persisted copy; returns null when nothing is stored.
     */
    open fun findStoredRecord(record: O8.a_2): O8.a_2? {
        return findRecord(record.a, record.b)
    }

    /**
     * Reads the stored record, or builds a new one with the same a and b when none exists, then
     * increments its c, persists it and copies the new count into the caller's object. Example: a
     * stored c of 4 becomes 5 and is saved, and record.c is set to 5, even though record is not
     * the object that was saved.
     */
    open fun incrementCount(record: O8.a_2) {
        var stored = findStoredRecord(record)
        if (stored == null) {
            stored = O8.a_2(record.a, record.b)
        }
        System.currentTimeMillis()
        stored.c++
        saveRecord(stored)
        val count = stored.c
        System.currentTimeMillis()
        // Copying back after saveRecord keeps the caller's instance in step with storage when
        // findStoredRecord returned a different object.
        record.c = count
    }

    /**
     * Empty implementations of the inherited callbacks; a subclass overrides them only when it
     * needs them.
     */
    override fun a() {}

    override fun b() {}

    /**
     * Each typed overload forwards to defaultVisit, so a subclass can handle every typed view in
     * one place or override a single type; this compiles only because each of these types can be
     * passed as A7.p_2.
     */
    open fun visit(view: A7.l_2) {
        defaultVisit(view)
    }

    open fun visit(view: A7.B_2) {
        defaultVisit(view)
    }

    open fun visit(view: A7.C_2) {
        defaultVisit(view)
    }

    open fun visit(view: A7.L_2) {
        defaultVisit(view)
    }

    /**
     * The plain View overload does nothing and does not reach defaultVisit, so a view outside the
     * typed overloads is ignored unless a subclass overrides this.
     */
    open fun visit(view: View) {}

    open fun defaultVisit(view: A7.p_2) {}

    /**
     * Implemented by subclasses; no code in this class calls it.
     */
    abstract fun applyOffset(target: d5.u_2, x: Float, y: Float)

    /**
     * Backs findStoredRecord; returning null makes incrementCount start a new record for that
     * pair.
     */
    abstract fun findRecord(first: String, second: String): O8.a_2?

    abstract fun saveRecord(record: O8.a_2)

    companion object {

        // Used by createJobScheduler as the value passed on systems below API 31.
        const val NONE = 0

        private const val TAG = "FirebaseMessaging"
        // Intent action checked by exportDeliveryMetrics and hasAnalyticsFlag; intents with this
        // action skip both analytics logging and metric export.
        private const val RECEIVE_DIRECT_BOOT = "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT"
        // Sentinel key that getLottieComposition swaps for a key built from the asset name;
        // rememberLottieComposition always passes it.
        private const val LOTTIE_DEFAULT_CACHE_KEY = "__LottieInternalDefaultCacheKey__"

        // The when covers every enum level with no else, so adding a level stops compilation until
        // a label is added here.
        @JvmStatic
        fun getHealthLabel(context: Context, health: BatteryHealthLevel): String {
            return when (health) {
                BatteryHealthLevel.GOOD -> context.getString(R.string.health_good)
                BatteryHealthLevel.NORMAL -> context.getString(R.string.health_normal)
                BatteryHealthLevel.BAD -> context.getString(R.string.health_bad)
            }
        }

        /** The charging speed of a reading that is always present. */
        @JvmStatic
        fun formatChargingSpeed2(context: Context, data: ChargingData): String = formatChargingSpeed(context, data)

        // Returns the unplugged label for null data. Otherwise it shows watts to two decimals when
        // both voltage and watts are positive, and current in locale-grouped form with the amp
        // unit in every other case. Example: voltageMv 5000 and watts 9.5 give "9.50" plus the
        // watts unit; voltageMv 0 with currentMa 1500 gives "1,500" plus the amp unit in a US
        // locale.
        @JvmStatic
        fun formatChargingSpeed(context: Context, data: ChargingData?): String {
            Log.d("ChargingSpeed", "formatChargingSpeed() called - input: $data")
            if (data == null) {
                Log.d("ChargingSpeed", "ChargingData is null, returning 'Unplugged'")
                return context.getString(R.string.charging_state_unplugged)
            }
            val watts = data.watts
            val voltageMv = data.voltageMv
            // Formatted before the branch is chosen, so this work also happens when the watts
            // branch wins.
            val formattedAmp = NumberFormat.getIntegerInstance().format(data.currentMa)

            Log.d("ChargingSpeed", "Display logic - voltageMv: $voltageMv, watts: $watts")

            // Logic: Hiển thị Watts nếu có điện áp và watts > 0, ngược lại hiển thị ampere
            val result = if (voltageMv > 0 && watts > 0.0) {
                "${String.format("%.2f", watts)} ${context.getString(R.string.watts_unit)}"
            } else {
                "$formattedAmp ${context.getString(R.string.amp_unit)}"
            }

            Log.d("ChargingSpeed", "Formatted output: $result")
            return result
        }

        // Reduces the hour modulo 24 and renders a compact label. English locales get a hand-built
        // am/pm form, and all other locales go through the system hour skeleton.
        @JvmStatic
        fun formatHourOfDay(hour: Int): String {
            val locale = Locale.getDefault()
            val hour24 = hour % 24

            // English examples: 0 gives "12am", 9 gives "9am", 12 gives "12pm" and 15 gives "3pm".
            if (locale.language == "en") {
                return when (hour24) {
                    0 -> "12am"
                    in 1..11 -> "${hour24}am"
                    12 -> "12pm"
                    else -> "${hour24 - 12}pm"
                }
            }

            // The "j" skeleton asks for the locale's preferred hour format, and an H or k in it
            // means a 24-hour clock. Korean and Chinese are forced to 24 hours, so 15 prints as
            // "15:00". Other 12-hour locales print with the skeleton pattern itself.
            val systemPattern = DateFormat.getBestDateTimePattern(locale, "j")
            val use24Hour = systemPattern.contains('H') ||
                    systemPattern.contains('k') ||
                    locale.language in setOf("ko", "zh")

            val outputPattern = if (use24Hour) "H:mm" else systemPattern

            // Only hour and minute are set. The date and seconds stay at the current time, which
            // the hour patterns used here do not print.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour24)
                set(Calendar.MINUTE, 0)
            }
            return SimpleDateFormat(outputPattern, locale).format(calendar.time)
        }

        // Divides by 100 because the percent formatter multiplies by 100: 45 becomes 0.45 and
        // prints as "45%" in a US locale.
        @JvmStatic
        fun formatPercent(percent: Int): String =
            NumberFormat.getPercentInstance().format(percent / 100.0)

        // The input is in tenths of a degree Celsius, and both branches round the final number
        // with roundToInt. Example: 367 becomes 36.7 and shows as 37 with the Celsius suffix, or
        // 36.7 × 9 / 5 + 32 = 98.06, which shows as 98 with the Fahrenheit suffix.
        @JvmStatic
        fun formatTemperature(context: Context, tenths: Int, unit: TemperatureUnit): String {
            val c = tenths / 10.0
            return when (unit) {
                TemperatureUnit.CELSIUS -> "${c.roundToInt()}${context.getString(R.string.temp_celsius)}"
                TemperatureUnit.FAHRENHEIT -> "${(c * 9.0 / 5.0 + 32.0).roundToInt()}${context.getString(R.string.temp_fahrenheit)}"
            }
        }

        // Zero or negative durations read as unknown, and anything over three days (259,200,000
        // ms) reads as very long. In between, whole hours and leftover whole minutes are shown and
        // a zero part is dropped. Example: 5,400,000 ms gives 1 hour and 30 minutes, 3,600,000
        // gives the hours part alone, and 59,000 truncates to a zero-minute label.
        @JvmStatic
        fun formatDuration(context: Context, ms: Long): String = when {
            ms <= 0 -> context.getString(R.string.time_unknown)
            ms > 3 * 24 * 3_600_000 -> context.getString(R.string.time_very_long)
            else -> {
                val h = (ms / 3_600_000).toInt()
                val m = ((ms % 3_600_000) / 60_000).toInt()
                val hUnit = context.getString(R.string.time_hours_unit)
                val mUnit = context.getString(R.string.time_minutes_unit)
                when {
                    h > 0 && m > 0 -> "$h$hUnit $m$mUnit"
                    h > 0 -> "$h$hUnit"
                    else -> "$m$mUnit"
                }
            }
        }

        // Builds an okhttp Handshake from a finished SSLSession. A missing cipher suite or
        // protocol throws IllegalStateException. The NULL_WITH_NULL_NULL suites and a NONE
        // protocol, which are the placeholder values a session reports before negotiation, throw
        // IOException so callers can treat them as I/O failures.
        @JvmStatic
        @Throws(IOException::class)
        fun getHandshake(session: SSLSession): Handshake {
            val cipherSuiteString = session.cipherSuite
                ?: throw IllegalStateException("cipherSuite == null")

            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" ||
                cipherSuiteString == "SSL_NULL_WITH_NULL_NULL"
            ) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }

            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)

            val tlsVersionString = session.protocol
                ?: throw IllegalStateException("tlsVersion == null")

            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }

            val tlsVersion = TlsVersion.forJavaName(tlsVersionString)

            // An unverified peer gives an empty list instead of an exception. Both certificate
            // arrays are cloned before wrapping, so the lists do not share an array with the
            // session.
            val peerCertificates: List<Certificate> = try {
                val certs = session.peerCertificates
                if (certs != null) immutableListOf(*certs.clone()) else emptyList()
            } catch (_: SSLPeerUnverifiedException) {
                emptyList()
            }

            val localCertificates = session.localCertificates
            val localCertificatesList = if (localCertificates != null) {
                immutableListOf(*localCertificates.clone())
            } else {
                emptyList()
            }

            // The peer list is supplied through a lambda that returns the list already captured
            // above.
            return Handshake(tlsVersion, cipherSuite, localCertificatesList) { peerCertificates }
        }

        // Maps each easing enum value to an interpolator. LINEAR uses the platform class; the
        // other curves pass a preset from X6.c_2 with 0, and SPRING uses its no-argument
        // constructor.
        @JvmStatic
        fun M4_2.toInterpolator(): Interpolator = when (this) {
            M4_2.LINEAR -> LinearInterpolator()
            M4_2.EASE -> X6.c_2(X6.c_2.f, 0)
            M4_2.EASE_IN -> X6.c_2(X6.c_2.d, 0)
            M4_2.EASE_OUT -> X6.c_2(X6.c_2.g, 0)
            M4_2.EASE_IN_OUT -> X6.c_2(X6.c_2.e, 0)
            M4_2.SPRING -> X6.c_2()
        }

        // When j is set, it is evaluated with the resolver and the first entry of y whose d equals
        // that value is returned. Without j, or with no match, the last entry of y is used, so
        // null comes back only when y is empty.
        @JvmStatic
        fun Vh.findMatchingCase(resolver: m8.h_2): Uh? {
            val defaultId = j
            if (defaultId != null) {
                y.firstOrNull { case -> case.d == defaultId.a(resolver) }?.let { return it }
            }
            return y.lastOrNull()
        }

        // Falls back to a ViewParent kept under the transition-group tag when the view has no
        // parent; returns null when neither exists or the tag holds some other type.
        @JvmStatic
        fun findViewParent(view: View): ViewParent? =
            view.parent ?: view.getTag(R.id.tag_transition_group) as? ViewParent

        // Empty text skips the line checks and goes straight to this.i. The bounds tests keep
        // neighbour lookups inside the text: offset 0 never checks offset -1, and offset equal to
        // the length never checks the offset past it.
        @JvmStatic
        fun R0.M_2.getCursorSelection(offset: Int): ResolvedTextDirection {
            val input = this.a
            if (input.a.c.length != 0) {
                val line = this.e(offset)
                // Offsets that share their line with a neighbour use the first lookup.
                if (offset != 0 && line == this.e(offset - 1) ||
                    offset != input.a.c.length && line == this.e(offset + 1)
                ) {
                    return this.a(offset)
                }
            }
            return this.i(offset)
        }

        // Exhaustive over the sealed subtypes with no else, so every subtype maps to a fixed
        // lowercase label and a new subtype fails to compile until it is added here.
        @JvmStatic
        fun q0_2.typeName(): String = when (this) {
            is o0_2 -> "text"
            is e0_2 -> "image"
            is z8.c0_2 -> "gif"
            is j0_2 -> "separator"
            is f0_2 -> "indicator"
            is k0_2 -> "slider"
            is g0_2 -> "input"
            is p0_2 -> "video"
            is Z_2 -> "container"
            is z8.d0_2 -> "grid"
            is l0_2 -> "state"
            is b0_2 -> "gallery"
            is h0_2 -> "pager"
            is n0_2 -> "tabs"
            is a0_2 -> "custom"
            is i0_2 -> "select"
            is m0_2 -> "switch"
        }

        // The six listed subtypes count as holding children; every other subtype gives false.
        @JvmStatic
        fun q0_2.isContainer(): Boolean = when (this) {
            is Z_2, is z8.d0_2, is b0_2, is h0_2, is n0_2, is l0_2 -> true
            else -> false
        }

        // A literal here means an instance of m8.b_2; isSameConstant compares two such values
        // through b().
        @JvmStatic
        fun m8.e_2.isLiteral(): Boolean {
            return this is m8.b_2
        }

        // A null expression counts as well, so callers can treat an absent value like a fixed one.
        @JvmStatic
        fun m8.e_2?.isNullOrLiteral(): Boolean {
            return this == null || this is m8.b_2
        }

        // Builds N_2 from the given context, the default start and the block, and hands it to
        // i.a_2.K to get the ListenableFuture.
        @JvmStatic
        fun launchFuture(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): ListenableFuture<Any?> {
            val start = CoroutineStart.DEFAULT
            return i.a_2.K(N_2(context, start, block))
        }

        // Works in a fixed order. It first logs the received event to analytics when the intent
        // carries the analytics flag. It then stops for a null intent, a direct-boot receive or
        // disabled export, and then for a missing transport factory. Only after all of these
        // checks does it read the extras and build and send the delivery event.
        @JvmStatic
        fun exportDeliveryMetrics(intent: Intent?) {
            if (intent.hasAnalyticsFlag()) {
                logScionEvent(intent?.extras, "_nr")
            }

            if (intent == null || RECEIVE_DIRECT_BOOT == intent.action || !isBigQueryExportEnabled()) {
                return
            }

            // The factory comes from a static holder on FirebaseMessaging; when it is absent, an
            // error is logged and nothing is sent.
            val transportFactory = FirebaseMessaging.l.get() as u4.f_2?
            if (transportFactory == null) {
                Log.e(
                    TAG,
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query",
                )
                return
            }

            // A missing extras bundle is read as empty, so every lookup below falls back to its
            // default.
            val extras = intent.extras ?: Bundle.EMPTY
            // TTL may arrive as an Int or a numeric String: "3600" gives 3600, while "abc" logs a
            // warning and leaves 0. Any other type also leaves 0.
            var ttl = 0
            val rawTtl = extras.get("google.ttl")
            if (rawTtl is Int) {
                ttl = rawTtl
            } else if (rawTtl is String) {
                try {
                    ttl = rawTtl.toInt()
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "Invalid TTL: $rawTtl")
                }
            }

            // Without a google.to value, the instance ID is fetched by waiting on a task from the
            // app's a6.e_2 component. Tasks.await blocks the calling thread, and a failed or
            // interrupted wait is rethrown as RuntimeException.
            var instanceId = extras.getString("google.to")
            if (TextUtils.isEmpty(instanceId)) {
                try {
                    val app = t5.f_2.c()
                    Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                    instanceId = Tasks.await((app.b(a6.e_2::class.java) as a6.d_2).c()) as String?
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                }
            }

            val app = t5.f_2.c()
            app.a()
            val appPackage = app.a_5.packageName
            // g6.m_2.l chooses between the display-notification and data-message types;
            // logScionEvent uses the same test to label its payload.
            val messageType = if (g6.m_2.l(extras)) {
                h6.b_2.DISPLAY_NOTIFICATION
            } else {
                h6.b_2.DATA_MESSAGE
            }
            // Falls back from the prefixed key to the plain one, and then to an empty string, so
            // the event always gets a non-null ID.
            val messageId = extras.getString("google.message_id")
                ?: extras.getString("message_id")
                ?: ""
            val from = extras.getString("from")
            // Only a sender of the form /topics/... is recorded as a topic; any other sender gives
            // an empty topic.
            val topic = if (from != null && from.startsWith("/topics/")) {
                from
            } else {
                ""
            }
            val collapseKey = extras.getString("collapse_key") ?: ""
            val messageLabel = extras.getString("google.c.a.m_l") ?: ""
            val campaignLabel = extras.getString("google.c.a.c_l") ?: ""
            // Any negative result is clamped to 0, the same value parseProjectNumber returns when
            // nothing parses.
            val projectNumber = parseProjectNumber(extras).let { l ->
                if (l <= 0L) {
                    0L
                } else {
                    l
                }
            }

            // The arguments are positional, so their order must match the h6.d_2 constructor
            // exactly.
            val messagingClientEvent = h6.d_2(
                projectNumber,
                messageId,
                instanceId,
                messageType,
                h6.c_2.ANDROID,
                appPackage,
                collapseKey,
                ttl,
                topic,
                h6.a_2.MESSAGE_DELIVERED,
                messageLabel,
                campaignLabel,
            )

            // A RuntimeException thrown while building the transport or sending is logged as a
            // warning and not rethrown. The product ID extra, when present, overrides the built-in
            // default.
            try {
                val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                val productData = u4.b_2(productId)
                val encoding = u4.c_2("proto")
                val transformer = com.applovin.impl.sdk.ad.g_2(10)
                val transport = (transportFactory as x4.o_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                val extension = h6.e_2(messagingClientEvent)
                transport.t(u4.a_2(extension, u4.d_2.DEFAULT, productData), p0.n_2(17))
            } catch (e: RuntimeException) {
                Log.w(TAG, "Failed to send big query analytics payload.", e)
            }
        }

        // Tries three sources in order and returns the first that parses: the sender-ID extra,
        // then options.e, then the app ID in options.b. Each parse failure is logged and falls
        // through to the next source, and 0 is returned when none parses. Example: an app ID
        // "1:123456:android:abc" yields 123456; an ID without the "1:" start must be numeric as a
        // whole.
        private fun parseProjectNumber(extras: Bundle): Long {
            if (extras.containsKey("google.c.sender.id")) {
                try {
                    // A value that is not a String reads as null, and parseLong then throws
                    // NumberFormatException, which is caught like any other bad number.
                    return java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "error parsing project number", e)
                }
            }
            val app = t5.f_2.c()
            val options = app.c
            app.a()
            val senderId = options.e
            if (senderId != null) {
                try {
                    return senderId.toLong()
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "error parsing sender ID", e)
                }
            }

            app.a()
            val appId = options.b
            if (!appId.startsWith("1:")) {
                try {
                    return appId.toLong()
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "error parsing app ID", e)
                }
            } else {
                val segments = appId.split(":").toTypedArray()
                if (segments.size >= 2) {
                    val segment = segments[1]
                    // The second segment of the app ID holds the project number
                    if (!segment.isEmpty()) {
                        try {
                            return segment.toLong()
                        } catch (e: NumberFormatException) {
                            Log.w(TAG, "error parsing app ID", e)
                        }
                    }
                }
            }
            return 0L
        }

        // Copies selected message fields into a new bundle under analytics parameter names and
        // logs it with origin "fcm". Without an initialized default app it logs an error and
        // returns; without the analytics component it only logs a warning.
        @JvmStatic
        fun logScionEvent(bundle: Bundle?, eventName: String) {
            val app: t5.f_2
            try {
                app = t5.f_2.c()
            } catch (e: IllegalStateException) {
                Log.e(
                    TAG,
                    "Default FirebaseApp has not been initialized. Skip logging event to GA.",
                )
                return
            }

            // A null bundle is replaced by an empty one, so every optional field below is skipped
            // instead of failing.
            @Suppress("NAME_SHADOWING") val bundle = bundle ?: Bundle()
            val analyticsBundle = Bundle()

            bundle.getString("google.c.a.c_id")?.let {
                analyticsBundle.putString("_nmid", it)
            }
            bundle.getString("google.c.a.c_l")?.let {
                analyticsBundle.putString("_nmn", it)
            }
            // Label and channel are skipped when empty as well as when missing. The ID and name
            // above are copied whenever present, even as empty strings.
            val messageLabel = bundle.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                analyticsBundle.putString("label", messageLabel)
            }
            val messageChannel = bundle.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                analyticsBundle.putString("message_channel", messageChannel)
            }

            bundle.getString("from")?.let { from ->
                if (from.startsWith("/topics/")) {
                    analyticsBundle.putString("_nt", from)
                }
            }

            // The compose time must fit in an Int; a non-numeric or too large value such as
            // "99999999999" logs a warning and the parameter is left out.
            bundle.getString("google.c.a.ts")?.let { composeTime ->
                try {
                    analyticsBundle.putInt("_nmt", composeTime.toInt())
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "Error while parsing timestamp in GCM event", e)
                }
            }

            // Parsed the same way as the compose time: "1" becomes 1, and a non-numeric value is
            // dropped with a warning.
            val useDeviceTime = if (bundle.containsKey("google.c.a.udt")) {
                bundle.getString("google.c.a.udt")
            } else {
                null
            }
            if (useDeviceTime != null) {
                try {
                    analyticsBundle.putInt("_ndt", useDeviceTime.toInt())
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "Error while parsing use_device_time in GCM event", e)
                }
            }

            val payloadType = if (g6.m_2.l(bundle)) "display" else "data"
            // _nr (notification received event) and _nf (notification foreground event)
            if ("_nr" == eventName || "_nf" == eventName) {
                analyticsBundle.putString("_nmc", payloadType)
            }
            // The payload is formatted into the log only when this tag is loggable at DEBUG.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(
                    TAG,
                    "Logging to scion event=$eventName scionPayload=$analyticsBundle",
                )
            }

            // The component is looked up on every call, so the event is dropped with a warning
            // whenever the analytics library is not present.
            val analytics = app.b(x5.b_2::class.java) as x5.b_2?
            if (analytics != null) {
                (analytics as x5.c_2).a("fcm", eventName, analyticsBundle)
            } else {
                Log.w(TAG, "Unable to log event: analytics library is missing")
            }
        }

        // Returns a task for the composition and reuses earlier work when it can. A finished
        // composition in the memory cache is wrapped in a task built from it. An in-flight task
        // under the same key is returned as is. Only when neither exists is a new loading task
        // created.
        @JvmStatic
        fun getLottieComposition(
            context: Context,
            spec: D3.p_2,
            key: String?
        ): z3.m_2? {
            val assetName = spec.a
            // The sentinel becomes "asset_" plus the asset name, for example "asset_anim.json", so
            // equal assets share one cache entry. A null key bypasses both caches, and every call
            // then starts a fresh load.
            val cacheKey = if (key == LOTTIE_DEFAULT_CACHE_KEY) "asset_$assetName" else key
            val loader = B5.f_2(context.applicationContext, assetName, cacheKey, 2)
            val taskCache = z3.c_2.a
            val cachedComposition = if (cacheKey != null) F3.f_2.b.a.get(cacheKey) as z3.a_2? else null
            if (cachedComposition != null) {
                return z3.m_2(H5.p_2(cachedComposition, 8))
            }
            if (cacheKey != null && taskCache.containsKey(cacheKey)) {
                return taskCache[cacheKey] as z3.m_2?
            }
            val task = z3.m_2(loader)
            if (cacheKey != null) {
                // The two z3.b_2 listeners share the key and this one flag; the test below reads
                // the flag right after both are attached.
                val resultAlreadyCalled = AtomicBoolean(false)
                task.b(z3.b_2(cacheKey, resultAlreadyCalled, 0))
                task.a(z3.b_2(cacheKey, resultAlreadyCalled, 1))
                // Only cache tasks that have not finished synchronously
                if (!resultAlreadyCalled.get()) {
                    taskCache[cacheKey] = task
                    // The call to z3.c_2.c() happens only when the cache goes from empty to one
                    // entry, not on every insert.
                    if (taskCache.size == 1) {
                        z3.c_2.c()
                    }
                }
            }
            return task
        }

        // Sorts a copy of the byte strings and records each sorted entry's position in the
        // caller's order. It then drops entries that can never be reached, encodes the rest as an
        // int trie through buildTrie, and returns that trie with a copy of the caller's array.
        // With no input it returns an empty option set whose trie is [0, -1].
        @JvmStatic
        fun buildOptions(vararg byteStrings: cb.l_2): cb.A_2 {
            if (byteStrings.isEmpty()) {
                return cb.A_2(arrayOf(), intArrayOf(0, -1))
            }
            val list = ArrayList(byteStrings.asList())
            list.sort()
            val indexes = ArrayList<Int>(list.size)
            repeat(list.size) { indexes.add(-1) }
            // indexes[k] holds the caller index of sorted entry k. Example: input ["b", "a"] sorts
            // to ["a", "b"], giving indexes [1, 0].
            byteStrings.forEachIndexed { callerIndex, byteString ->
                indexes[list.binarySearch(byteString)] = callerIndex
            }
            require(list[0].d() > 0) { "the empty byte string is not a supported option" }

            // Drop options that can never match because an earlier-listed prefix wins.
            var a = 0
            // For each entry, the following sorted entries that pass the n test against it are
            // scanned, and an entry the caller listed later than the prefix is removed. Example:
            // ["ab", "abc"] drops "abc", while ["abc", "ab"] keeps both. Scanning stops at the
            // first entry that fails the test, and b advances only when nothing was removed.
            while (a < list.size) {
                val prefix = list[a]
                var b = a + 1
                while (b < list.size) {
                    val byteString = list[b]
                    if (!byteString.n(prefix)) break
                    require(byteString.d() != prefix.d()) { "duplicate option: $byteString" }
                    if (indexes[b] > indexes[a]) {
                        list.removeAt(b)
                        indexes.removeAt(b)
                    } else {
                        b++
                    }
                }
                a++
            }

            // buildTrie writes ints into trieBytes from position 0. The buffer is then read back
            // four bytes at a time, with trieBytes.c / 4 taken as the int count.
            val trieBytes = cb.i_2()
            buildTrie(0L, trieBytes, 0, list, 0, list.size, indexes)
            val trie = IntArray((trieBytes.c / 4).toInt())
            var i = 0
            while (i < trie.size) {
                trie[i] = trieBytes.readInt()
                i++
            }
            // The caller's original order is kept, because the stored indexes point into it.
            @Suppress("UNCHECKED_CAST")
            return cb.A_2(byteStrings.copyOf() as Array<cb.l_2>, trie)
        }

        // Calls action up to attempts times and stops after the first call that does not throw,
        // passing each exception to onError. Before attempt n (n ≥ 2) it waits n × delayMillis, so
        // with 100 ms the waits are 200, 300 and 400 ms. An attempts value of 0 or less still runs
        // action once. Nothing is returned, so callers cannot tell from the result whether any
        // attempt succeeded.
        @JvmStatic
        suspend fun retryWithDelay(
            target: g3.p_2,
            attempts: Int,
            delayMillis: Long,
            onError: ((Exception) -> Unit)?,
            action: (g3.p_2) -> Unit
        ) {
            var succeeded = false
            var attempt = 0
            while (true) {
                val nextAttempt = attempt + 1
                if (attempt > 0) {
                    ob.d_2.a.a("Applying retry delay")
                    delay(nextAttempt * delayMillis)
                }
                attempt = nextAttempt
                try {
                    action(target)
                    succeeded = true
                } catch (e: Exception) {
                    onError?.invoke(e)
                }
                if (attempt >= attempts || succeeded) {
                    return
                }
            }
        }

        // Gives up to five tries with waits of 200, 300, 400 and 500 ms; the empty handler
        // discards every error.
        @JvmStatic
        suspend fun retryDefault(target: g3.p_2, action: (g3.p_2) -> Unit) =
            retryWithDelay(target, 5, 100L, { }, action)

        // Keeps one state holder per spec and loads in a LaunchedEffect keyed on spec and the
        // default key; callers read the state's current value and recompose when the effect
        // updates it. The remembered getLottieComposition call starts or reuses the cached task
        // during composition, before the effect runs.
        @Composable
        @JvmStatic
        fun rememberLottieComposition(spec: D3.p_2): D3.o_2 {
            val onRetry = B.N_2(3, null, 3)
            val context = LocalContext.current

            val result = remember(spec) { mutableStateOf(D3.o_2()) }
            remember(spec, LOTTIE_DEFAULT_CACHE_KEY) {
                getLottieComposition(context, spec, LOTTIE_DEFAULT_CACHE_KEY)
            }

            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(
                spec,
                LOTTIE_DEFAULT_CACHE_KEY,
                block = D3.u_2(onRetry, context, spec, result, null) as suspend CoroutineScope.() -> Unit,
            )
            return result.value
        }

        // True only when the extra google.c.a.e is exactly "1"; a null intent or a direct-boot
        // receive always gives false.
        @JvmStatic
        fun Intent?.hasAnalyticsFlag(): Boolean = if (this != null && RECEIVE_DIRECT_BOOT != action) {
            "1" == extras?.getString("google.c.a.e")
        } else {
            false
        }

        // The capacity codes -2, -1 and 0 match Channel.BUFFERED, CONFLATED and RENDEZVOUS. -2
        // gives the default buffered size, or a one-slot channel with the given overflow policy. 0
        // gives a rendezvous channel unless a non-suspend policy asks for one slot. Int.MAX_VALUE
        // gives an unlimited buffer and ignores the policy. Any other value sets the buffer size.
        @JvmStatic
        fun <T> createChannel(
            capacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): BufferedChannel<T> = when (capacity) {
            -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow)
            }
            -1 -> {
                // -1 combined with a non-suspend policy throws IllegalArgumentException; with
                // SUSPEND it becomes a one-slot channel that drops the oldest item.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
            }
            0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(0)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow)
            }
            Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE)
            else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(capacity)
            } else {
                ConflatedBufferedChannel(capacity, onBufferOverflow)
            }
        }

        // Rethrows the exception held by a failed Result; any other receiver, including null or a
        // success value, passes through silently.
        @JvmStatic
        fun Any?.throwOnFailure() {
            if (this is Result.Failure) throw this.exception
        }

        // Stacks two areas in a column: the upper one, weighted 0.72, centres the temperature
        // text, and the lower one, weighted 0.28, holds a row of two equal-width stat items. The
        // first item shows averageTime, and the second shows percentDiff followed by a degree
        // sign.
        @Composable
        @JvmStatic
        fun drawAverageRow(
            modifier: Modifier,
            temperatureTenths: Int,
            averageTime: String,
            percentDiff: Int
        ) {
            Column(
                modifier = androidx.compose.foundation.layout.a_2.c(modifier, 1.1045576f),
                verticalArrangement = E.j.c,
                horizontalAlignment = h0.c_2.n,
            ) {
                Box(
                    modifier = androidx.compose.foundation.layout.c_2.c(Modifier.weight(0.72f), 1.0f),
                    contentAlignment = h0.c_2.f,
                ) {
                    TemperatureText(
                        temperatureTenths,
                        androidx.compose.foundation.layout.c_2.c(Modifier, 0.6f),
                        false,
                    )
                }

                Row(
                    modifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f).weight(0.28f),
                        IntrinsicSize.Min,
                    ),
                    horizontalArrangement = E.j.a,
                    verticalAlignment = h0.c_2.k,
                ) {
                    StatItem(
                        Modifier.weight(1.0f),
                        painterResource(2131231026),
                        averageTime,
                        stringResource(2131952140),
                        true,
                    )
                    StatItem(
                        Modifier.weight(1.0f),
                        painterResource(2131231025),
                        "$percentDiff\u00b0",
                        stringResource(2131952139),
                    )
                }
            }
        }

        // Starts a builder from the default instance's configuration, runs builderAction on it,
        // and builds a new Ka.s_2 with the default module. Only the builder's a, b, c and d carry
        // the caller's changes; the indent, discriminator, mode and flag values are copied
        // straight from the defaults.
        @JvmStatic
        fun createJson(builderAction: Ka.i_2.() -> Unit): Ka.s_2 {
            val from = Ka.c_2.d
            val builder = Ka.i_2()
            val configuration = from.a
            // The fields are cross-mapped: builder.b starts from configuration.d and builder.c
            // from configuration.b, while Ka.k receives them as a, c, d, b. An unchanged builder
            // therefore reproduces the default order exactly.
            builder.a = configuration.a
            builder.b = configuration.d
            builder.c = configuration.b
            val prettyPrintIndent = configuration.e
            val classDiscriminator = configuration.f
            val discriminatorMode = configuration.h
            val inheritedFlag = configuration.g
            builder.d = configuration.c
            val module = from.b
            // Runs after the defaults are copied, so anything it sets overrides them.
            builder.builderAction()
            require(prettyPrintIndent == "    ") {
                "Indent should not be specified when default printing mode is used"
            }
            val newConfiguration = Ka.k(
                builder.a,
                builder.c,
                builder.d,
                builder.b,
                prettyPrintIndent,
                classDiscriminator,
                inheritedFlag,
                discriminatorMode,
            )
            return Ka.s_2(newConfiguration, module)
        }

        // Remembers one item per key and pinned list, updates its index on every composition, and
        // provides the item as the current pinnable container to content. Nested calls therefore
        // see this item as their parent.
        @Composable
        @JvmStatic
        fun bindStateHolder(key: Any?, index: Int, pinnedItemList: G.E_2, content: @Composable () -> Unit) {
            val item = remember(key, pinnedItemList) { G.D_2(key, pinnedItemList) }
            val indexState = item.c
            val pinnedHandle = item.e
            val parentState = item.f
            indexState.i(index)

            val pinnableContainer = E0.W_2.a
            val parent = pinnableContainer.current as G.D_2?
            Snapshot.withoutReadObservation {
                if (parent !== parentState.value as G.D_2?) {
                    parentState.value = parent
                    if (item.d.h() > 0) {
                        (pinnedHandle.value as G.D_2?)?.b()
                        parent?.a()
                        pinnedHandle.value = parent
                    }
                }
            }

            @Suppress("UNCHECKED_CAST")
            DisposableEffect(
                item,
                effect = A.f_2(item, 11) as DisposableEffectScope.() -> DisposableEffectResult,
            )

            CompositionLocalProvider(pinnableContainer provides item, content = content)
        }

        // Suspends until the task reports through one of its two listeners. When the composition's
        // d or e is non-empty, it then runs the matching loader on Dispatchers.IO before
        // returning: the d step uses imagesFolder, and the e step uses fontsFolder and
        // fontExtension. A null task throws IllegalArgumentException.
        @JvmStatic
        suspend fun loadLottieAsync(
            context: Context,
            spec: D3.p_2,
            imagesFolder: String?,
            fontsFolder: String?,
            fontExtension: String?,
            cacheKey: String?
        ): z3.a_2 {
            val task = getLottieComposition(context, spec, cacheKey)
                ?: throw IllegalArgumentException("Unable to create parsing task for $spec.")
            val composition = suspendCancellableCoroutine<z3.a_2> { continuation ->
                task.b(D3.q_2(continuation, 0))
                task.a(D3.q_2(continuation, 1))
            }
            if (!composition.d.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.IO,
                    D3.s_2(composition, context, imagesFolder, null, 0) as suspend CoroutineScope.() -> Unit,
                )
            }
            if (!composition.e.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.IO,
                    D3.r_2(composition, context, fontsFolder, fontExtension, null, 0) as suspend CoroutineScope.() -> Unit,
                )
            }
            return composition
        }

        // The order of checks matters. A transform wins over the type checks. Null goes through
        // the CharSequence overload, which StringBuilder writes as "null". A Char is appended as
        // one character, and anything else goes through toString.
        @JvmStatic
        fun <T> StringBuilder.appendValue(value: T, transform: ((T) -> CharSequence)?) {
            when {
                transform != null -> append(transform(value))
                value == null || value is CharSequence -> append(value as CharSequence?)
                value is Char -> append(value)
                else -> append(value.toString())
            }
        }

        // Encodes the sorted entries from beginIndex until endIndex, which share their first
        // fromIndex bytes, as ints in node. rootIndex is the int position node will have in the
        // final array, so every child position written here is absolute. An entry exactly
        // fromIndex long becomes this node's prefix match; the rest become a select node or a scan
        // node.
        @JvmStatic
        fun buildTrie(
            rootIndex: Long,
            node: cb.i_2,
            fromIndex: Int,
            byteStrings: ArrayList<cb.l_2>,
            beginIndex: Int,
            endIndex: Int,
            indexes: ArrayList<Int>
        ) {
            require(beginIndex < endIndex)
            for (k in beginIndex until endIndex) {
                require(byteStrings[k].d() >= fromIndex)
            }

            var from = beginIndex
            val j = endIndex

            var start = byteStrings[from]
            val end = byteStrings[j - 1]

            var prefixIndex = -1
            // Example: for ["a", "ab", "ac"] at fromIndex 1, "a" ends here, so its caller index
            // becomes prefixIndex and the range continues from "ab".
            if (fromIndex == start.d()) {
                prefixIndex = indexes[from]
                from++
                start = byteStrings[from]
            }

            if (start.i(fromIndex) != end.i(fromIndex)) {
                // The strings differ at this byte: write a select node.
                var selectChoiceCount = 1
                // Sorting makes equal bytes adjacent, so counting the changes between neighbours
                // gives the number of distinct bytes: "ab", "ac", "ad" at fromIndex 1 give 3.
                for (k in from + 1 until j) {
                    if (byteStrings[k - 1].i(fromIndex) != byteStrings[k].i(fromIndex)) {
                        selectChoiceCount++
                    }
                }

                // Children start after this node's 2-int header, its choice bytes and its choice
                // slots: rootIndex + ints already written + 2 + 2 × count. For 3 choices at the
                // start of an empty root buffer this is 0 + 0 + 2 + 6 = 8.
                val childNodes = rootIndex + (node.c / 4) + 2 + (2 * selectChoiceCount)

                // Select nodes store a positive choice count, while scan nodes below store the
                // negated byte count, so the sign of the first int tells the two kinds apart.
                node.o0(selectChoiceCount)
                node.o0(prefixIndex)

                for (k in from until j) {
                    val byte = byteStrings[k].i(fromIndex)
                    if (k == from || byte != byteStrings[k - 1].i(fromIndex)) {
                        node.o0(byte.toInt() and 0xff)
                    }
                }

                val trieNodes = cb.i_2()
                var rangeStart = from
                while (rangeStart < j) {
                    val byte = byteStrings[rangeStart].i(fromIndex)

                    var rangeEnd = rangeStart + 1
                    while (rangeEnd < j) {
                        val byteForEnd = byteStrings[rangeEnd].i(fromIndex)
                        if (byte != byteForEnd) {
                            break
                        }
                        rangeEnd++
                    }

                    // A single entry that ends right after this byte stores its caller index,
                    // which is non-negative. Otherwise the slot holds the negated absolute
                    // position of a child built into trieNodes, so a negative value means a jump.
                    if (rangeStart + 1 == rangeEnd && fromIndex + 1 == byteStrings[rangeStart].d()) {
                        node.o0(indexes[rangeStart])
                    } else {
                        // trieNodes.c / 4 is the next child's int offset inside the shared child
                        // buffer; adding childNodes makes it absolute.
                        node.o0((childNodes + (trieNodes.c / 4)).toInt() * -1)
                        buildTrie(
                            rootIndex = childNodes,
                            node = trieNodes,
                            fromIndex = fromIndex + 1,
                            byteStrings = byteStrings,
                            beginIndex = rangeStart,
                            endIndex = rangeEnd,
                            indexes = indexes
                        )
                    }

                    rangeStart = rangeEnd
                }

                // Children are appended only after every choice slot is written, which matches the
                // childNodes position computed above.
                node.E(trieNodes)
                return
            }

            // All strings share this byte: write a scan node over the common prefix.
            val minSize = minOf(start.d(), end.d())
            // Counts the bytes from fromIndex that the first and last entries share; because the
            // range is sorted, every entry between them shares those bytes too.
            var scanOrByteCount = 0
            for (offset in fromIndex until minSize) {
                if (start.i(offset) != end.i(offset)) break
                scanOrByteCount++
            }

            // The header takes 2 ints, then one int per scanned byte, then one slot for the next
            // target. Example: scanning 3 bytes at the start of an empty buffer puts the child at
            // rootIndex + 6.
            val childNodes = rootIndex + (node.c / 4) + 2 + scanOrByteCount + 1L

            // For the scan node the negated count comes first, followed by prefixIndex, which
            // stays -1 when no entry ended at fromIndex.
            node.o0(-scanOrByteCount)
            node.o0(prefixIndex)

            val limit = fromIndex + scanOrByteCount
            for (k in fromIndex until limit) {
                node.o0(start.i(k).toInt() and 0xff)
            }

            // With one entry left, check requires it to end exactly after the scanned bytes, and
            // its caller index becomes the target. Otherwise the target is a child node that
            // continues from limit.
            if (from + 1 == j) {
                check(limit == byteStrings[from].d())
                node.o0(indexes[from])
            } else {
                val trieNodes = cb.i_2()
                node.o0((childNodes + (trieNodes.c / 4)).toInt() * -1)
                buildTrie(
                    rootIndex = childNodes,
                    node = trieNodes,
                    fromIndex = limit,
                    byteStrings = byteStrings,
                    beginIndex = from,
                    endIndex = j,
                    indexes = indexes
                )
                node.E(trieNodes)
            }
        }

        // Tries block up to times times and returns the first CallSuccess. A non-success
        // CallResult, or an exception logged through ob.d_2.a.d, leads to a wait that grows by
        // factor and is capped at maxDelayMillis. Example: initial 100, factor 2.0 and max 500
        // give waits of 100, 200, 400 and 500 ms. A times of 0 or less skips straight to the final
        // call.
        @JvmStatic
        suspend fun retryIo(
            times: Int,
            initialDelayMillis: Long,
            maxDelayMillis: Long,
            factor: Double,
            block: suspend () -> Any?,
        ): Any? {
            var currentDelay = initialDelayMillis
            var attempt = 0
            while (attempt < times) {
                try {
                    // A value that is not a CallResult fails this cast, and the ClassCastException
                    // is caught and logged like any other exception.
                    val result = block() as CallResult
                    if (result is CallSuccess) {
                        return result
                    }
                } catch (e: Exception) {
                    ob.d_2.a.d(e)
                }
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong()
                    .coerceAtMost(maxDelayMillis)
                attempt++
            }
            // After the last wait, block runs once more outside the try. Its value is returned
            // whether or not it is a success, and any exception it throws reaches the caller.
            return block()
        }

        // True only for a URI whose authority is exactly "download", that carries a url query
        // parameter, and whose facade is a t7.p_2; a null URI or any other authority gives false.
        @JvmStatic
        fun Uri?.isDownloadUri(divViewFacade: V6.E_2): Boolean {
            if (this != null) {
                val containerAuthority = this.authority

                if (containerAuthority != null && "download" == containerAuthority) {
                    val url = this.getQueryParameter("url")
                    return if (url == null) false else divViewFacade is t7.p_2
                }
            }

            return false
        }

        // Every comparison is inclusive, so points on an edge count as inside: x equal to c or y
        // equal to d still returns true.
        @JvmStatic
        fun n0.b_2.containsPoint(x: Float, y: Float): Boolean {
            val left = this.a
            val right = this.c
            val top = this.b
            val bottom = this.d

            // Kiểm tra logic:
            // 1. Tọa độ X phải nằm giữa Left và Right
            // 2. Tọa độ Y phải nằm giữa Top và Bottom
            return x >= left && x <= right && y >= top && y <= bottom
        }

        // Returns true when the common part's x(), B() or A() is non-null. Otherwise only Z_2 and
        // z8.d0_2 search their children: Z_2 pairs each child with its own resolver from S2.K_2.h,
        // and z8.d0_2 reuses the caller's resolver. The search is depth-first and stops at the
        // first child that has bindings. Every other subtype, including the gallery, pager, tabs
        // and state kinds, gives false.
        @JvmStatic
        fun q0_2.hasBindings(resolver: m8.h_2): Boolean {
            val common = d()

            if (common.x() != null || common.B() != null || common.A() != null) return true

            // Containers and grids check their children
            return when (this) {
                is Z_2 -> (S2.K_2.h(c, resolver) as Iterable<U7.a_2>).any { item -> item.a.hasBindings(item.b) }
                is z8.d0_2 -> (S2.K_2.x(c) as Iterable<q0_2>).any { divBase -> divBase.hasBindings(resolver) }
                is o0_2 -> false
                is e0_2 -> false
                is z8.c0_2 -> false
                is j0_2 -> false
                is f0_2 -> false
                is k0_2 -> false
                is g0_2 -> false
                is p0_2 -> false
                is b0_2 -> false
                is h0_2 -> false
                is n0_2 -> false
                is a0_2 -> false
                is i0_2 -> false
                is l0_2 -> false
                is m0_2 -> false
            }
        }

        // Builds the shared j5.f_2 holder once, under a lock on j5.b_2's class, using the
        // application context when there is one. Later calls from any activity reuse that first
        // holder and return holder.b.zza() cast to j5.e_2.
        @JvmStatic
        fun Activity.getConsentManager(): j5.e_2 {
            val context: Context = this
            val holder: j5.f_2
            synchronized(j5.b_2::class.java) {
                if (j5.b_2.b == null) {
                    val applicationContext = this.applicationContext ?: context
                    j5.b_2.b = j5.f_2(S1.m_2(applicationContext, 2))
                }
                holder = j5.b_2.b!!
            }
            return holder.b.zza() as j5.e_2
        }

        // Produces the value that throwOnFailure above rethrows.
        @JvmStatic
        fun failure(exception: Throwable): Result.Failure {
            return Result.Failure(exception)
        }

        // On API 31 and above, V0.t_2.a.a(context) supplies the value passed to V0.a_2; older
        // systems pass NONE, which is 0.
        @JvmStatic
        fun createJobScheduler(context: Context): V0.j {
            val m = S1.m_2(context, 1)
            val i = if (Build.VERSION.SDK_INT >= 31) {
                V0.t_2.a.a(context)
            } else {
                NONE
            }
            val a = V0.a_2(i)
            return V0.j(m, a)
        }

        // Copies the array and replaces nested objects and arrays past the given depth with the
        // string "...". Depth 0 replaces every nested container; [[1,[2]]] at depth 1 gives
        // [[1,"..."]]. A negative depth never reaches 0, so the whole tree is copied. Scalar
        // values are copied as they are.
        @JvmStatic
        @Throws(JSONException::class)
        fun truncateJsonArray(array: JSONArray, depth: Int): JSONArray {
            val result = JSONArray()
            val length = array.length()
            for (index in 0 until length) {
                var value = array.opt(index)
                if (value is JSONObject) {
                    value = if (depth != 0) truncateJsonObject(value, depth - 1) else "..."
                } else if (value is JSONArray) {
                    value = if (depth != 0) truncateJsonArray(value, depth - 1) else "..."
                }
                result.put(value)
            }
            return result
        }

        // Applies the same rule to object values, key by key; the two functions call each other,
        // and each lowers depth by one per level of nesting.
        @JvmStatic
        @Throws(JSONException::class)
        fun truncateJsonObject(json: JSONObject, depth: Int): JSONObject {
            val result = JSONObject()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = json.opt(key)
                if (value is JSONObject) {
                    value = if (depth != 0) truncateJsonObject(value, depth - 1) else "..."
                } else if (value is JSONArray) {
                    value = if (depth != 0) truncateJsonArray(value, depth - 1) else "..."
                }
                result.put(key, value)
            }
            return result
        }

        // Resolves the setting in order: no initialized default app gives false, then a stored
        // export_to_big_query preference wins, then the manifest meta-data flag decides. Otherwise
        // the result is false, including when the package cannot be found.
        @JvmStatic
        fun isBigQueryExportEnabled(): Boolean {
            try {
                // This first c() call only tests whether the app is initialized; the app is
                // fetched again below.
                t5.f_2.c()
            } catch (e: IllegalStateException) {
                Log.i(
                    TAG,
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query",
                )
                return false
            }
            val app = t5.f_2.c()
            app.a()
            val context = app.a_5
            // Mode 0 is Context.MODE_PRIVATE; containsKey is checked first so that a stored false
            // is still honoured over the manifest value.
            val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
            if (preferences.contains("export_to_big_query")) {
                return preferences.getBoolean("export_to_big_query", false)
            }
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean(
                                "delivery_metrics_exported_to_big_query_enabled",
                                false,
                            )
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Falls back to the default below.
            }
            return false
        }

        // Two nulls match. Otherwise both must be m8.b_2 with equal b(), so any non-literal
        // expression gives false, even when compared with itself.
        @JvmStatic
        fun isSameConstant(first: m8.e_2?, second: m8.e_2?): Boolean {
            if (first == null && second == null) {
                return true
            }
            return first != null && first is m8.b_2 && second != null && second is m8.b_2 &&
                    first.b() == second.b()
        }

        // Same rule for lists: both null, or both m8.a_2 whose a values are equal by ==, which is
        // equals in Kotlin.
        @JvmStatic
        fun isSameConstantList(first: m8.f_2?, second: m8.f_2?): Boolean {
            if (first == null && second == null) {
                return true
            }
            return first != null && first is m8.a_2 && second != null && second is m8.a_2 &&
                    first.a == second.a
        }

        // In debug mode it throws IllegalStateException and stops the caller. Otherwise the
        // message goes to ob.d_2.a.c and execution continues.
        @JvmStatic
        fun reportIssue(message: String) {
            if (X5.e_2.m().j_3.c.isDebugMode()) {
                throw IllegalStateException(message)
            }
            ob.d_2.a.c(message)
        }

        // Builds N_2 from this executor, the tag, the block and 7, and hands it to i.a_2.K to get
        // the future.
        @JvmStatic
        fun Executor.executeAsync(debugTag: String, block: () -> Any?): ListenableFuture<Any?> {
            return i.a_2.K(N_2(this, debugTag, block, 7))
        }

        // Applies i2.b_2.p repeatedly, starting from the graph, until it returns null, and returns
        // the last non-null value. The graph itself is returned when the first step gives null.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun findDeepestDestination(graph: NavGraph): NavDestination =
            generateSequence<Any>(graph, i2.b_2.p as (Any) -> Any?).last() as NavDestination

        // The count is grouped by locale, so 1234 gives "1,234 mAh" in a US locale.
        @JvmStatic
        fun formatCount(context: Context, i: Int): String =
            "%s ".format(NumberFormat.getIntegerInstance().format(i)) + context.getString(R.string.number_input_unit)
    }
}

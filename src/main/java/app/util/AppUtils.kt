// The framework open helper is internal to androidx.sqlite.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import actions.ActionRunnable
import adproviders.ProviderAdapter
import ads.AdsBackend
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.background.Constants
import backoff.BackoffPolicy
import com.calvetec.batteryrepairlife.App
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import config.AdsProvider
import sdk.Config as ConfigProperty
import core.Owner
import display.Display
import font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import font.TypefaceLoader
import handler.Handler2
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import android.view.inputmethod.InputConnectionWrapper
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import listener.Listener
import logging.Logger2
import sdk.MessagingSdk
import observer.Observer
import okhttp3.Protocol
import okio.Buffer
import org.json.JSONObject
import reporter.Reporter
import androidx.sqlite.db.SupportSQLiteOpenHelper
import resolver.Resolver
import settings.SessionConfig
import settings.Settings2
import settings.Strategy
import androidx.emoji2.text.EmojiSpan
import android.text.PrecomputedText

open class AppUtils(@JvmField val kind: Int) : Resolver, Listener, SupportSQLiteOpenHelper.Factory, Handler2,
    Continuation<Any?, Any?>, Strategy, Observer, Reporter, TypefaceLoader {

    constructor(owner: Owner?, value: Any?, kind: Int) : this(kind)

    companion object {

        @JvmField
        var instance: AppUtils? = null

        // Binary search over the newline-separated rules in [bytes] for the labels starting at [labelIndex].
        @JvmStatic
        fun findRule(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // lo and hi are byte offsets into bytes, not rule indexes, so each probe must first be
            // moved to the start of the rule it falls in.
            var lo = 0
            var hi = bytes.size
            while (lo < hi) {
                // Walk back from the midpoint to the previous newline, then step past it, so mid
                // lands on the first byte of a rule. For example, with bytes "ab\ncd\n", mid = 3
                // already sits on 'c'; mid = 4 walks back to index 2 and becomes 3. If mid reaches
                // -1, the increment lands it on 0.
                var mid = (lo + hi) / 2
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                mid++

                var end = mid + 1
                while (bytes[end] != '\n'.code.toByte()) {
                    end++
                }
                // This is the rule length without its newline; for "cd" at offset 3, end is 5 and
                // the length is 2.
                val publicSuffixLength = end - mid
                var currentLabel = labelIndex
                var bytesOffset = 0
                var labelByteIndex = 0
                var byteIndex = 0

                var trieResult: Int

                // The labels are compared against the rule as if they were joined with dots, one
                // unsigned byte at a time, until a byte differs or one side runs out.
                while (true) {
                    var byte: Int
                    // After a label ends, one '.' (46) is compared before the next label's bytes.
                    // labelByteIndex was set to -1 so that the increment after this dot brings it
                    // back to 0.
                    if (bytesOffset == 0) {
                        byte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    } else {
                        bytesOffset = 0
                        byte = 46
                    }
                    // Both bytes are masked to 0..255, so a negative result means the labels sort
                    // before this rule.
                    trieResult = byte - (bytes[mid + byteIndex].toInt() and 0xff)
                    if (trieResult != 0) {
                        break
                    }
                    byteIndex++
                    labelByteIndex++
                    if (byteIndex == publicSuffixLength) {
                        break
                    }

                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    // The final label is used up before the rule ended, so the loop stops and the
                    // length check below decides.
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    labelByteIndex = -1
                    bytesOffset = 1
                }

                when {
                    // The labels sort before this rule, so the search continues in the range below
                    // its start.
                    trieResult < 0 -> {
                        hi = mid - 1
                        continue
                    }
                    // The labels sort after this rule, so the search resumes just past its
                    // newline.
                    trieResult > 0 -> {
                        lo = end + 1
                        continue
                    }
                    else -> {
                        // The common prefix is equal, so the remaining lengths decide the order.
                        // labelBytesLeft adds the bytes left in the current label to the full size
                        // of every later label, without counting dots.
                        val publicSuffixBytesLeft = publicSuffixLength - byteIndex
                        var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                        var exceptionLabelIndex = currentLabel + 1
                        while (exceptionLabelIndex < labels.size) {
                            labelBytesLeft += labels[exceptionLabelIndex++].size
                        }

                        // Example: with labels ["co","uk"] and rule "co", the rule is used up with
                        // 0 bytes left while the labels have 2 left. That is the greater case, so
                        // lo moves past the rule.
                        if (labelBytesLeft < publicSuffixBytesLeft) {
                            hi = mid - 1
                            continue
                        } else if (labelBytesLeft > publicSuffixBytesLeft) {
                            lo = end + 1
                            continue
                        } else {
                            // Only equal remaining lengths count as a match; the rule text is
                            // returned decoded as UTF-8.
                            return String(bytes, mid, publicSuffixLength, StandardCharsets.UTF_8)
                        }
                    }
                }
            }
            // The range emptied without an exact match.
            return null
        }

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): List<String> {
            // HTTP_1_0 is dropped, and each remaining protocol becomes its OkHttp identifier
            // string, such as "http/1.1" or "h2".
            return protocols
                .filter { it !== Protocol.HTTP_1_0 }
                .map { it.toString() }
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Each name is written as a one-byte length followed by its UTF-8 bytes. For example,
            // ["http/1.1"] becomes the byte 8 followed by eight bytes, nine in total.
            val buffer = Buffer()
            with(buffer) {
                protocolNames(protocols).forEach { name ->
                    writeByte(name.length)
                    writeUtf8(name)
                }

                // Reading the full size drains the buffer, so the returned array holds every byte
                // written above.
                return readByteArray(this.size)
            }
        }

        @JvmStatic
        fun resolveAdsProvider(configuration: ConfigProperty): AdsBackend {
            // The stored provider name is upper-cased with Locale.ROOT so that "admob" maps to
            // ADMOB whatever the device locale. The cast to String fails if the stored value is of
            // another type.
            val configKey = Constants.PH_ADS_PROVIDER
            val key = configKey.key
            val defaultValue = configKey.defaultValue
            val value = configuration.readValue(configuration, key, defaultValue) as String
            val provider = try {
                AdsProvider.valueOf(value.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                Logger2.instance.logError(
                    "Invalid remote value for for '" + key.javaClass.simpleName + "': " + value +
                        ". Returning key's default value."
                )
                // An unrecognized name is logged and the key's default is parsed instead. If the
                // default itself isn't a valid constant, this valueOf throws out of the method.
                AdsProvider.valueOf((defaultValue as String).uppercase(Locale.ROOT))
            }
            // The when has no else branch, so it covers every AdsProvider constant; each maps to a
            // ProviderAdapter built with a different integer second argument.
            return when (provider) {
                AdsProvider.ADMOB -> ProviderAdapter(configuration, 0)
                AdsProvider.APPLOVIN -> ProviderAdapter(configuration, 1)
            }
        }

        @JvmStatic
        fun createTypeface(name: String?, fontWeight: FontWeight, style: Int): Typeface {
            // The shared DEFAULT typeface is returned only for style 0, normal weight and a null
            // or empty name. Any other combination builds a new typeface.
            if (style == 0 && fontWeight == FontWeight.NORMAL && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            // A null name uses DEFAULT as the base, and style 1 is the only value that turns on
            // italic. For example, "serif" with a bold weight and style 1 gives an italic serif at
            // that weight.
            return Typeface.create(
                if (name == null) Typeface.DEFAULT else Typeface.create(name, 0),
                fontWeight.weight,
                style == 1
            )
        }

        @JvmStatic
        fun defaultConfig(utils: AppUtils): SessionConfig {
            // The utils argument is not read. The first constructor argument is the current
            // wall-clock time plus 3,600,000 ms, which is one hour.
            val backoffPolicy = BackoffPolicy(8)
            val settings = Settings2(true, false, false)
            return SessionConfig(
                System.currentTimeMillis() + 60 * 60 * 1000L,
                backoffPolicy,
                settings,
                10.0,
                1.2,
                60
            )
        }

        // Deletes the protected spans touched by a surrounding-text deletion around the cursor.
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnectionWrapper,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Nothing is deleted unless an editable and non-negative lengths are given.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1) {
                return false
            }
            // Only a collapsed cursor is handled; a range selection returns false.
            if (selectionEnd != selectionStart) {
                return false
            }
            // In code-point mode, a surrogate pair counts as a single unit when moving the start
            // back and the end forward.
            if (inCodePoints) {
                val max = Math.max(beforeLength, 0)
                val textLength = editable.length
                if (selectionStart < 0 || textLength < selectionStart || max < 0) {
                    selectionStart = -1
                } else {
                    // Going backwards, a low surrogate sets pendingSurrogate, and the very next
                    // character must be a high surrogate or the method returns false. Example: in
                    // "a😀" with the cursor at 3 and beforeLength 1, index 2 is low and index 1 is
                    // high, so selectionStart ends at 1.
                    var pendingSurrogate = false
                    var remaining = max
                    while (remaining != 0) {
                        selectionStart--
                        if (selectionStart < 0) {
                            // Running off the start is clamped to 0, except in the middle of a
                            // pair, which returns false.
                            if (pendingSurrogate) return false
                            selectionStart = 0
                            break
                        }
                        val ch = editable[selectionStart]
                        if (pendingSurrogate) {
                            if (Character.isHighSurrogate(ch).not()) return false
                            remaining--
                            pendingSurrogate = false
                        } else if (Character.isSurrogate(ch).not()) {
                            remaining--
                        } else {
                            if (Character.isHighSurrogate(ch)) {
                                return false
                            }
                            pendingSurrogate = true
                        }
                    }
                }
                val maxAfter = Math.max(afterLength, 0)
                val length = editable.length
                if (selectionEnd < 0 || length < selectionEnd || maxAfter < 0) {
                    selectionEnd = -1
                } else {
                    // Going forwards mirrors the backward walk: a high surrogate must be followed
                    // by a low one. Reaching the end of the text stops early, unless a pair is
                    // left unfinished.
                    var lengthNum = length
                    var pendingSurrogate = false
                    var remainingAfter = maxAfter
                    while (remainingAfter != 0) {
                        if (selectionEnd >= lengthNum) {
                            if (pendingSurrogate) return false
                            break
                        }

                        val ch = editable[selectionEnd]
                        if (pendingSurrogate) {
                            if (Character.isLowSurrogate(ch).not()) return false
                            remainingAfter--
                            selectionEnd++
                            pendingSurrogate = false
                        } else {
                            if (Character.isSurrogate(ch).not()) {
                                remainingAfter--
                                selectionEnd++
                                continue
                            }
                            if (Character.isLowSurrogate(ch)) {
                                return false
                            }
                            selectionEnd++
                            pendingSurrogate = true
                        }
                    }
                }
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // In char mode the range is just clamped. For example, a cursor at 5 with before
                // 10, after 2 and length 6 gives 0..6.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd =
                    Math.min(selectionEnd + afterLength, editable.length)
            }
            // Only EmojiSpans count. If none overlap the range, nothing is deleted and false is
            // returned.
            val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }

            // The range is widened to cover every touched span whole, so no part of an emoji is
            // left behind.
            var startSpanPos = selectionStart
            var endSpanPos = selectionEnd
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)

                startSpanPos = Math.min(spanStart, startSpanPos)
                endSpanPos = Math.max(spanEnd, endSpanPos)
            }

            selectionStart = startSpanPos
            selectionEnd = endSpanPos
            selectionStart = Math.max(selectionStart, 0)
            selectionEnd = Math.min(selectionEnd, editable.length)
            // The deletion is wrapped in a batch edit on the connection.
            inputConnection.beginBatchEdit()
            editable.delete(selectionStart, selectionEnd)
            inputConnection.endBatchEdit()
            return true
        }

        @JvmStatic
        fun isDalvikRuntime(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
    }

    fun isFormattedText(sequence: CharSequence): Boolean {
        return sequence is PrecomputedText
    }

    fun launchAction(activity: FragmentActivity, value: Boolean) {
        // lifecycleScope cancels the launched work when the activity's lifecycle is destroyed.
        activity.lifecycleScope.launch(block = ActionRunnable(value, this, activity, null))
    }

    fun openUrl(activity: Activity, url: String) {
        // Any failure, such as a malformed URL or no app to handle the view intent, is logged
        // instead of thrown. The SDK is notified only after startActivity returns normally.
        runCatching {
            val intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse(url))
            activity.startActivity(intent)
            MessagingSdk.getInstance().onExternalActivityLaunched()
        }.exceptionOrNull()?.let { Logger2.instance.logException(it) }
    }

    override fun create(params: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Each call builds a new helper from the configuration's fields; nothing is cached here.
        return FrameworkSQLiteOpenHelper(
            params.context,
            params.name,
            params.callback,
            params.useNoBackupDirectory,
            params.allowDataLossOnRecovery
        )
    }

    /**
     * The time is monotonic since boot and includes deep sleep, unlike wall-clock time.
     */
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun isCached(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun current(): Display {
        throw IllegalStateException("not implemented")
    }

    override fun hasChanged(progress: Float): Boolean {
        return false
    }

    override fun onUpdate(changed: Boolean, first: Int, second: Int, third: Int) {}

    override fun startProgress(): Float {
        return 0.0f
    }

    /**
     * The JSON object is not read; the result always equals defaultConfig.
     */
    override fun fromJson(timeProvider: AppUtils, json: JSONObject): SessionConfig {
        return defaultConfig(timeProvider)
    }

    /**
     * With a null name, createTypeface uses Typeface.DEFAULT as the base.
     */
    override fun createDefault(fontWeight: FontWeight, style: Int): Typeface {
        return createTypeface(null, fontWeight, style)
    }

    override fun isEmpty(): Boolean {
        return true
    }

    // Keeps the first and last 512 frames of an overly long stack trace.
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Example: 2000 frames keep indexes 0..511 and 1488..1999, which gives 1024 in total.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        // The two copies fill all 1024 slots, so the array holds no nulls when it is cast.
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    /**
     * The family argument is not read; "sans-serif" is always used.
     */
    override fun createNamed(family: GenericFontFamily, fontWeight: FontWeight, style: Int): Typeface {
        return createTypeface("sans-serif", fontWeight, style)
    }

    override fun endProgress(): Float {
        return 1.0f
    }

    override fun onScrollProgress(x: Int, y: Int, oldX: Int, oldY: Int) {}

    /**
     * Both branches parse the provider the same way as resolveAdsProvider, including the error log
     * and the fallback to the default. They differ only in what follows a successful parse.
     */
    fun validateAdsProvider(config: ConfigProperty) {
        when (kind) {
            12 -> {
                val configKey = Constants.PH_ADS_PROVIDER
                val key = configKey.key
                val defaultValue = configKey.defaultValue
                val value = config.readValue(config, key, defaultValue) as String
                val provider = try {
                    AdsProvider.valueOf(value.uppercase(Locale.ROOT))
                } catch (e: IllegalArgumentException) {
                    Logger2.instance.logError(
                        "Invalid remote value for for '" + key.javaClass.simpleName + "': " + value +
                            ". Returning key's default value."
                    )
                    AdsProvider.valueOf((defaultValue as String).uppercase(Locale.ROOT))
                }
                when (provider) {
                    AdsProvider.ADMOB, AdsProvider.APPLOVIN -> return
                }
            }
            else -> {
                val configKey = Constants.PH_ADS_PROVIDER
                val key = configKey.key
                val defaultValue = configKey.defaultValue
                val value = config.readValue(config, key, defaultValue) as String
                val provider = try {
                    AdsProvider.valueOf(value.uppercase(Locale.ROOT))
                } catch (e: IllegalArgumentException) {
                    Logger2.instance.logError(
                        "Invalid remote value for for '" + key.javaClass.simpleName + "': " + value +
                            ". Returning key's default value."
                    )
                    AdsProvider.valueOf((defaultValue as String).uppercase(Locale.ROOT))
                }
                when (provider) {
                    AdsProvider.ADMOB -> AtomicBoolean(false)
                    AdsProvider.APPLOVIN -> AtomicBoolean(false)
                }
            }
        }
    }

    fun getAppName(context: Context): String {
        return try {
            // A labelRes of 0 means there is no string resource, so the literal nonLocalizedLabel
            // is used. Any exception yields an empty string.
            if (context.applicationInfo.labelRes == 0) {
                context.applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.getString(context.applicationInfo.labelRes)
            }
        } catch (e: Exception) {
            ""
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return null
    }

    fun daysSinceInstall(context: Context): Int {
        // Division by 86,400,000 ms truncates to whole days, so 1.9 days gives 1. When the install
        // time can't be read, it equals now and the result is 0.
        return ((System.currentTimeMillis() - getInstallTime(context)) / 86400000L).toInt()
    }

    fun getInstallTime(context: Context): Long {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Throwable) {
            // Falling back to the current time makes daysSinceInstall return 0 in place of an
            // error.
            System.currentTimeMillis()
        }
    }

    fun getCurrentProcessName(app: App): String? {
        // runCatching swallows any failure. The return inside the inline lambda exits
        // getCurrentProcessName directly with the matching process name.
        runCatching {
            val myPid = android.os.Process.myPid()
            // "activity" is the system service name for ActivityManager.
            val activityManager = app.getSystemService("activity") as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        return info.processName
                    }
                }
            }
        }
        // null covers both a failure and the case where no running process matches this pid.
        return null
    }

    fun getVersionName(context: Context): String {
        var versionName: String?
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // A package found without a version name yields "unknown". A missing package is logged
            // and yields "NameNotFound" instead.
            if (versionName == null) {
                versionName = "unknown"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.instance.logException(e)
            versionName = "NameNotFound"
        }
        return versionName
    }
}

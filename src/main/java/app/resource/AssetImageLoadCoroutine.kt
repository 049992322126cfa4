/*
 * Runs one of five small coroutine bodies, chosen by an integer variant. The bodies fill in
 * missing bitmaps of an animation composition's image assets, launch two gesture tasks in a scope,
 * copy two counts from a stats source into int holders, set a shared-preference flag, or mark
 * navigation entries done. Each instance keeps the variant and up to three captured values. For
 * each run, create builds a fresh instance; for variant 1 it also stores the receiver scope as the
 * subject. invoke then runs invokeSuspend once, which finishes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.resource

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.util.Base64
import com.airbnb.lottie.LottieComposition as Composition
import com.airbnb.lottie.LottieImageAsset as ImageAsset
import flags.PreferenceFlag
import gesture.GestureState
import gesture.GestureTask
import host.TaskHost
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import metrics.StatsSource
import androidx.navigation.NavBackStackEntry as Entry
import nav.ScreenNavigator
import runtime.MutableIntValue
import androidx.compose.runtime.MutableState as MutableValue
import screens.ScreenHost
import androidx.compose.runtime.snapshots.SnapshotStateList as ObservableList
import support.BitmapUtils
import com.airbnb.lottie.utils.Logger

/**
 * Suspend lambda shared by several coroutine bodies; [variant] selects the body that runs.
 * [subject] holds either a captured value or the lambda's receiver, depending on the variant.
 */
class AssetImageLoadCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in invokeSuspend: 0 fills image assets, 1 launches gesture tasks, 2 copies
     * stats counts, 3 sets the preference flag, and any other value handles navigation entries.
     */
    @JvmField val variant: Int
    /**
     * Holds a captured value whose type depends on the variant, for example the context in variant
     * 0 or the host in variant 1.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField var subject: Any? = null

    /**
     * Builds the variant 1 body from a host and a gesture state; the subject stays null until
     * create fills it with the receiver scope.
     */
    constructor(host: TaskHost?, gestureState: GestureState?, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.variant = 1
        this.first = host
        this.second = gestureState
    }

    /**
     * Used by the variants that capture their subject up front; the arity 2 passed to super
     * matches invoke's receiver and continuation.
     */
    constructor(subject: Any?, first: Any?, second: Any?, completion: Continuation<*>?, variant: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.subject = subject
        this.first = first
        this.second = second
    }

    /**
     * Variants 0, 2 and 3 copy the captured subject and ignore value. Variant 1 copies host and
     * gesture state and takes value, the receiver scope, as its subject. Any variant above 3
     * becomes 4, which invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = when (variant) {
            0 -> AssetImageLoadCoroutine(subject, first, second, completion, 0)
            1 -> {
                val created = AssetImageLoadCoroutine(first as TaskHost?, second as GestureState?, completion)
                created.subject = value
                created
            }
            2 -> AssetImageLoadCoroutine(subject, first, second, completion, 2)
            3 -> AssetImageLoadCoroutine(subject, first, second, completion, 3)
            else -> AssetImageLoadCoroutine(subject, first, second, completion, 4)
        }
        return coroutine as Continuation<Unit>
    }

    /**
     * p1 is the receiver or argument and p2 the continuation; variant 1 returns the second
     * launched Job, while every other variant returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>) as AssetImageLoadCoroutine
        return when (variant) {
            1 -> coroutine.invokeSuspend(Result.success(Unit))
            else -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /** The subject when it is a state flow, else null. */
    fun stateFlow(): StateFlow<Any?>? = subject as? StateFlow<Any?>

    /**
     * getOrThrow rethrows any failure passed in before work starts; no branch returns a suspension
     * marker, so each return value is the final result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (variant) {
            0 -> {
                // Fills in missing bitmaps from base64 data URLs or from the assets folder.
                val context = first as Context
                // A null folder turns off the asset-folder fallback below, so only data URLs can
                // be decoded.
                val imageFolder = second as String?
                for (asset in (subject as Composition).images.values as Collection<ImageAsset>) {
                    val fileName = asset.fileName
                    // A data URL is decoded only when "base64," appears after position 0, as in
                    // data:image/png;base64,<payload>; the payload is everything after the first
                    // comma.
                    if (asset.bitmap == null && fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                        try {
                            val encoded = fileName.substring(fileName.indexOf(',') + 1)
                            val bytes = Base64.decode(encoded, Base64.DEFAULT)
                            val options = BitmapFactory.Options()
                            // With inScaled set, a source density of 160 lets BitmapFactory scale
                            // the bitmap to the device's display density.
                            options.inScaled = true
                            options.inDensity = 160
                            asset.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                        } catch (e: IllegalArgumentException) {
                            // A malformed payload is only logged; the bitmap stays null, so the
                            // folder lookup below can still fill it.
                            Logger.warning("data URL did not have correct base64 format.", e)
                        }
                    }
                    // Reached by assets still missing a bitmap, including data URLs that failed to
                    // decode; the folder is joined directly to the file name, so it must end with
                    // its own separator.
                    if (asset.bitmap == null && imageFolder != null) {
                        val stream: InputStream = try {
                            context.assets.open(imageFolder + fileName)
                        } catch (e: IOException) {
                            Logger.warning("Unable to open asset.", e)
                            // An asset that cannot be opened keeps a null bitmap, and the loop
                            // moves on to the next asset.
                            continue
                        }
                        try {
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            // The decoded bitmap and the asset's declared width and height go to
                            // BitmapUtils.resizeIfNeeded, whose result becomes the asset's bitmap.
                            asset.bitmap = BitmapUtils.resizeIfNeeded(
                                BitmapFactory.decodeStream(stream, null, options),
                                asset.width,
                                asset.height
                            )
                        } catch (e: IllegalArgumentException) {
                            Logger.warning("Unable to decode image.", e)
                        } finally {
                            // The stream is closed whether decoding succeeds or throws.
                            stream.close()
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // The subject here is the receiver scope that create stored.
                val scope = subject as CoroutineScope
                val host = first as TaskHost
                val gestureState = second as GestureState
                // Both tasks start undispatched, so each runs on the caller's thread until its
                // first suspension before launch returns; this one starts first.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = GestureTask(host, gestureState, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = GestureTask(host, gestureState, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                // Reads the stats once, so both counts come from the same returned object.
                val stats = (subject as StatsSource).current()
                (first as MutableIntValue).setIntValue(stats.primaryCount)
                (second as MutableIntValue).setIntValue(stats.secondaryCount)
                return Unit
            }
            3 -> {
                // Records the flag once the second state turns on while the first is off.
                val flag = subject as PreferenceFlag
                // Writes only when the first state is false and the second true; every other
                // combination leaves preferences unchanged.
                if (!(first as MutableValue<Boolean>).value && (second as MutableValue<Boolean>).value) {
                    val prefs = flag.prefs as SharedPreferences
                    val key = flag.key as String
                    // The write is skipped when the key is already true, so repeated runs do not
                    // edit again; apply saves in the background.
                    if (!prefs.getBoolean(key, false)) {
                        val editor = (flag.prefs as SharedPreferences).edit()
                        editor.putBoolean(key, true)
                        editor.apply()
                    }
                }
                return Unit
            }
            else -> {
                // Marks entries done that are neither in progress nor still shown.
                val entries = (subject as MutableValue<Set<Entry>>).value
                // The ScreenHost is used only through its ScreenNavigator type.
                val navigator: ScreenNavigator = first as ScreenHost
                val shown = second as ObservableList<Entry>
                for (entry in entries) {
                    // An entry is spared while it is in the navigator's in-progress list or in the
                    // shown list. With entries {A, B}, A in progress and nothing shown, only B is
                    // marked done. The in-progress list is read again on each step.
                    if (!(navigator.navState().inProgress.backing.value as List<*>).contains(entry) &&
                        !shown.contains(entry)
                    ) {
                        navigator.navState().markDone(entry)
                    }
                }
                return Unit
            }
        }
    }
}

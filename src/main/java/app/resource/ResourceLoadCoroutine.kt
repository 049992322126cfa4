/*
 * Runs one of five small coroutine bodies, chosen by an integer variant. The bodies load typefaces
 * for an animation composition's fonts, launch a gesture task and a host task in a scope, raise a
 * boolean when a motion controller meets a condition, write or remove a preference and notify a
 * settings store, or download, decode and cache a picture drawable. Each instance keeps the
 * variant and up to three captured values. create makes a fresh instance per run, keeping the
 * captured subject for variants 0 and 2 and taking the invocation's argument as the subject for
 * the others. invoke runs the body once without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.resource

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.PictureDrawable
import com.airbnb.lottie.LottieComposition as Composition
import cache.DrawableCache
import gesture.GestureState
import gesture.GestureTask
import host.TaskHost
import images.RemoteImageLoader
import input.InputState
import java.io.ByteArrayInputStream
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import motion.MotionController
import okhttp3.Call as HttpCall
import prefs.MutablePrefs
import prefs.PrefKey
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ReadableState
import settings.SettingsStore
import svg.PictureDecoder
import tasks.HostTask
import com.airbnb.lottie.model.Font

/**
 * Suspend lambda shared by several coroutine bodies; [variant] selects the body that runs.
 * [subject] holds either a captured value or the lambda's receiver, depending on the variant.
 */
class ResourceLoadCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in invokeSuspend: 0 loads fonts, 1 launches tasks, 2 checks motion, 3 writes
     * a preference, and any other value downloads an image.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField var subject: Any? = null

    /**
     * Used when the subject is supplied later by create.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, variant: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Used when the subject is captured together with the other values.
     */
    constructor(subject: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, variant: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.subject = subject
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Variants 0 and 2 keep their captured subject. Variants 1, 3 and above store value as the
     * subject, for example the receiver scope in variant 1 or the prefs in variant 3. Any variant
     * above 3 becomes 4.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = when (variant) {
            0 -> ResourceLoadCoroutine(subject, first, second, third, completion, 0)
            1 -> {
                val created = ResourceLoadCoroutine(first, second, third, completion, 1)
                created.subject = value
                created
            }
            2 -> ResourceLoadCoroutine(subject, first, second, third, completion, 2)
            3 -> {
                val created = ResourceLoadCoroutine(first, second, third, completion, 3)
                created.subject = value
                created
            }
            else -> {
                val created = ResourceLoadCoroutine(first, second, third, completion, 4)
                created.subject = value
                created
            }
        }
        return coroutine as Continuation<Unit>
    }

    /**
     * Variants 0 to 3 return Unit; variant 4 returns the body's result, the cached drawable or
     * null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>) as ResourceLoadCoroutine
        return when (variant) {
            0, 1, 2, 3 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in before the chosen body starts.
        result.getOrThrow()
        when (variant) {
            0 -> {
                // Loads each font's typeface from the assets folder and applies its style.
                val context = first as Context
                // The asset path joins folder, family and extension as given, so folder "fonts/",
                // family "Title" and extension ".ttf" give "fonts/Title.ttf".
                val fontFolder = second as String?
                val fontExtension = third as String?
                for (font in (subject as Composition).fonts.values as Collection<Font>) {
                    var typeface = try {
                        Typeface.createFromAsset(context.assets, fontFolder + font.family + fontExtension)
                    } catch (e: Exception) {
                        // The font file could not be loaded; skip this font.
                        continue
                    }
                    try {
                        val style = font.style
                        // The style is matched by case-sensitive substring, so "Bold Italic" gives
                        // BOLD_ITALIC, "Italic" gives ITALIC, and a style with neither word gives
                        // NORMAL.
                        val italic = style.contains("Italic")
                        val bold = style.contains("Bold")
                        val styleFlags = if (italic && bold) {
                            Typeface.BOLD_ITALIC
                        } else if (italic) {
                            Typeface.ITALIC
                        } else if (bold) {
                            Typeface.BOLD
                        } else {
                            Typeface.NORMAL
                        }
                        // A restyled typeface is derived only when the loaded one's style differs
                        // from the wanted flags.
                        if (typeface.style != styleFlags) {
                            typeface = Typeface.create(typeface, styleFlags)
                        }
                        font.typeface = typeface
                    } catch (e: Exception) {
                        // Styling failed; the font is left without a typeface.
                    }
                }
                return Unit
            }
            1 -> {
                // The subject here is the receiver scope that create stored.
                val scope = subject as CoroutineScope
                val host = first as TaskHost
                // Both launches start undispatched and run on the caller until their first
                // suspension; the gesture task is launched before the host task.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = GestureTask(host, second as GestureState, null, 0) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = HostTask(host, third as InputState, null, 13) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            2 -> {
                // third becomes true only when three conditions hold: the controller's current
                // step is 3, first's value as a float is exactly zero, and second is false.
                // Nothing here resets third.
                if ((subject as MotionController).currentStep() == 3 &&
                    ((first as ReadableState<*>).value as Number).toFloat() == 0.0f &&
                    !(second as MutableValue<Boolean>).value
                ) {
                    (third as MutableValue<Boolean>).value = true
                }
                return Unit
            }
            3 -> {
                // Writes the value under the key, or removes the key when the value is null.
                val key = second as PrefKey<Any?>
                val prefs = subject as MutablePrefs
                // A non-null value is stored through put; for null, checkMutable runs before the
                // key is removed from the map.
                if (first != null) {
                    prefs.put(key, first)
                } else {
                    prefs.checkMutable()
                    prefs.map.remove(key)
                }
                // The store is notified after either path, even when the removed key was absent.
                SettingsStore.onUpdated(third as SettingsStore, prefs)
                return Unit
            }
            else -> {
                // Downloads the image, decodes it and caches the drawable under its URL.
                val loader = first as RemoteImageLoader
                val call = third as HttpCall
                // execute runs the call on the current thread; any failure while executing or
                // reading the body gives null bytes instead of an exception.
                val bytes = runCatching { call.execute().body?.bytes() }.getOrNull()
                var drawable: PictureDrawable? = null
                if (bytes != null) {
                    // Bytes that do not decode give null, and nothing is cached.
                    val decoded = (loader.decoder as PictureDecoder).decode(ByteArrayInputStream(bytes))
                    if (decoded != null) {
                        // The cache is a WeakHashMap keyed by the second captured string, so an
                        // entry can disappear once that key is no longer otherwise referenced.
                        val cache = loader.cache as DrawableCache
                        (cache.entries as WeakHashMap<String, PictureDrawable>)[second as String] = decoded
                        drawable = decoded
                    }
                }
                // Returns the cached drawable, or null when the download or decoding failed.
                return drawable
            }
        }
    }
}

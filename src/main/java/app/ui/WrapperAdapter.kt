/*
 * Adapts one object to many callback and factory interfaces: each override casts the shared
 * `target` field to the type it needs, so an instance only works for the methods that match what
 * its constructor stored, and any other call fails with ClassCastException. The `type` field picks
 * between result holders where one interface serves several targets, as in `resume` and `onError`.
 * The companion's static parsers need no instance state except that `parsePathData` borrows a
 * holder's `target` as a growable FloatArray. `buildComponent`, `requestNotificationPermission`,
 * `logSessionEvent` and `buildView` are plain entry points that read `target` once and return or
 * schedule their result.
 */
package app.ui

import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.W_2
import androidx.profileinstaller.ProfileInstallReceiver
import bindings.TwoWayBinding
import bridges.TabsListenerBridge
import callbacks.ScheduleCallback
import colors.ColorParser
import com.calvetec.batteryrepairlife.App
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import androidx.core.content.ContextCompat
import di.CachedProvider
import z8.q0_2 as Div
import m8.h_2 as ExpressionResolver
import factories.InstanceFactory
import hover.HoverRunnable
import okhttp3.Call
import http.CallFuture
import http.Callback
import okhttp3.Response
import imaging.ImageCallback
import images.ImageResult
import images.ImageTarget
import initializers.SourceInitializer
import lazies.Lazies
import lazyinject.LazyProvider
import levels.Severity
import listeners.CheckedChangeListener
import logging.Logger
import menu.CascadingEntry
import menu.CascadingPopup
import menu.Menu
import menu.MenuCallback
import menu.MenuEntry
import menu.PresenterCallback
import menu.SubMenu
import menuwidget.MenuItemHoverListener
import menuwidget.MenuPresenter
import menuwidget.PopupCallback
import menuwidget.ToolbarCallback
import model.Variable
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import pathnodes.Close
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import pathnodes.FloatParserTables
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import l7.c_2 as ViewPath
import persistence.ConfigFactory
import persistence.SchedulerFactory
import persistence.StoreFactory
import profiling.DiagnosticsCallback
import rating.RatingDrawableProvider
import rating.RatingFragment
import rating.RatingStyle
import rating.ReviewCallback
import rating.ReviewResult
import registry.VariableRegistry
import runtime.ExecutorSource
import runtime.TransportComponent
import runtime.TransportFactoryImpl
import scheduling.PairFactory
import scheduling.SingleFactory
import screens.MenuOwner
import sessions.SessionEvent
import sessions.SessionEventTransform
import shapes.ShapeFactory
import sources.Source
import androidx.sqlite.db.SupportSQLiteProgram as SqlProgram
import sqlite.SqlQuery
import storage.StoredVariable
import store.KeyedMap
import tabbinding.TabItem
import tabbinding.TabsController
import tabs.Tab
import tabs.TabSelectionListener
import tabs.TabStrip
import toggles.ToggleView
import transport.Encoding
import transport.Event
import com.google.android.datatransport.Priority
import transport.TransportFactory
import uploads.InitializerFactory
import uploads.UploaderFactory
import variables.ArrayVariable
import variables.BooleanVariable
import variables.ColorVariable
import variables.DictVariable
import variables.IntegerVariable
import variables.NumberVariable
import variables.StringVariable
import variables.UrlVariable
import variables.VariableType
import binding.ViewCollector
import query.BoundQuery
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.EnumSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation
import org.json.JSONException
import org.json.JSONObject

class WrapperAdapter : ObjectConstructor<Any>, PopupCallback, ToolbarCallback, ImageCallback, TabSelectionListener,
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, RatingDrawableProvider, ReviewCallback,
    Callback, MenuItemHoverListener, VariableProvider, PresenterCallback, MenuCallback, DiagnosticsCallback,
    SqlQuery, TwoWayBinding {

    /**
     * Set by every constructor and never changed; `onError` and `resume` read it, where 14 means
     * `target` is a CallFuture and any other value means it is a Continuation.
     */
    val type: Int
    /**
     * The only mutable state. Each override casts it to one concrete type, so it must hold that
     * type before the override is called; `parsePathData` also swaps in a larger FloatArray here
     * when its buffer fills.
     */
    var target: Any? = null

    /**
     * The flag is ignored and `target` stays null until a caller assigns it.
     */
    constructor(type: Int, aBoolean: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Fixes `type` to 17 and keeps only the registry, which `get(name)` later reads; `owner` is
     * not stored.
     */
    constructor(registry: VariableRegistry, owner: W_2) {
        this.type = 17
        this.target = registry
    }

    /**
     * Nothing from `app` is kept, so `target` is null and `buildComponent` would throw
     * IllegalStateException unless `target` is set to a Context first.
     */
    constructor(app: App) {
        this.type = 2
    }

    /**
     * Stores the value returned by `Lazies.create` for the source; `logSessionEvent` expects
     * `target` to be a LazyProvider.
     */
    constructor(source: Source) {
        this.type = 0
        this.target = Lazies.create(SourceInitializer(source, 5))
    }

    /**
     * Keeps the launcher for `requestNotificationPermission`, which casts `target` back to it.
     */
    constructor(launcher: ActivityResultLauncher<String>) {
        this.type = 3
        this.target = launcher
    }

    /**
     * Type 24 gets an empty ConcurrentLinkedQueue; every other type gets a CountDownLatch with
     * count 1. The task listeners `onSuccess`, `onFailure` and `onCanceled` each count that latch
     * down, so the first of them drops it to zero and later calls change nothing.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            24 -> {
                target = ConcurrentLinkedQueue<Any>()
            }
            else -> {
                target = CountDownLatch(1)
            }
        }
    }

    /**
     * Removes only messages posted with `menu` as their token, which is how `onItemChanged` posts
     * its delayed hover runnables, so this cancels a pending hover for that one menu and leaves
     * other menus' callbacks alone.
     */
    override fun removeMenuCallbacks(
        menu: Menu,
        item: MenuItem?
    ) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Maps an index to a drawable resource id: 0 to 3 each get their own id and every other value,
     * negative ones included, shares the last id, so `i = 2` gives the third id and `i = 7` gives
     * the same id as `i = 4`.
     */
    override fun getIconResId(i: Int): Int {

        when (i) {
            0 -> {
                return 2131231292
            }

            1 -> {
                return 2131231293
            }

            2 -> {
                return 2131231294
            }

            3 -> {
                return 2131231295
            }

            else -> {
                return 2131231296
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseValue(obj: JSONObject, type: VariableType, name: String): Variable =
            when (type) {
                VariableType.STRING -> StringVariable(name, obj.getString("value"))
                VariableType.INTEGER -> IntegerVariable(name, obj.getLong("value"))
                VariableType.BOOLEAN -> BooleanVariable(name, obj.getBoolean("value"))
                VariableType.NUMBER -> NumberVariable(name, obj.getDouble("value"))
                VariableType.COLOR -> {
                    val string = obj.getString("value")
                    ColorVariable(name, ColorParser.parse(string))
                }

                // The URL object is built only to validate the text and is then dropped; the raw
                // string is stored. A malformed URL becomes IllegalArgumentException carrying the
                // text.
                VariableType.URL -> {
                    val string: String = obj.getString("value")
                    try {
                        URL(string)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url $string")
                    }
                    UrlVariable(name, string)
                }

                VariableType.ARRAY -> ArrayVariable(name, obj.getJSONArray("value"))
                VariableType.DICT -> DictVariable(name, obj.getJSONObject("value"))
            }

        @JvmStatic
        fun parsePathData(holder: WrapperAdapter, str: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = str.length
            var index = 0
            // Trims leading characters at or below the space character, which includes tabs,
            // newlines and other control characters.
            while (index < end && str[index].compareTo(' ') <= 0) {
                index++
            }
            // Trims the same characters from the end so `end` points just past the last visible
            // character.
            while (end > index && str[end - 1].compareTo(' ') <= 0) {
                end--
            }
            // Number of arguments stored in the buffer for the current command, reset to 0 before
            // each command's numbers are read.
            var count = 0
            while (index < end) {
                var command = '\u0000'
                var next = index
                // Find the next command letter; 'e' is skipped because it belongs to exponents.
                while (true) {
                    next = index + 1
                    command = str[index]
                    // OR with 0x20 folds an ASCII upper-case letter onto its lower-case form. The
                    // product test is at most zero exactly when that code lies between 'a' (97)
                    // and 'z' (122), so any ASCII letter except 'e' or 'E' (101) counts as a
                    // command. For example 'M' (77) folds to 109 and passes, while '1' (49) stays
                    // 49 and fails.
                    val lower = command.code or 0x20
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // If the rest of the string holds no command letter, `command` is cleared and
                    // the outer loop jumps to `next`, which ends parsing.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    // 122 is 'z', so 'Z' and 'z' skip number parsing entirely; any numbers written
                    // after them are later passed over by the letter search.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            // Whitespace before each number is skipped here, and commas after it
                            // are skipped further down, so both work as separators.
                            if (next < end && str[next].compareTo(' ') <= 0) {
                                next++
                                continue
                            }
                            // `slot` is where the next number will be stored; if no number is
                            // found the count falls back to it.
                            val slot = count
                            // Upper 32 bits hold the end position, lower 32 bits the float bits (NaN when no number).
                            val packed: Long = run parse@{
                                // A NaN in the low half is the "no number here" marker that ends
                                // this command's argument loop.
                                if (next == end) {
                                    return@parse (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var ch = str[next]
                                // Only '-' is taken as a sign. A leading '+' fails the first digit
                                // test below, gives no digits and so returns NaN, ending the
                                // argument list.
                                val negative = ch == '-'
                                var start: Int
                                if (negative) {
                                    start = next + 1
                                    if (start == end) {
                                        return@parse (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    ch = str[start]
                                    // Subtracting '0' and converting to Char wraps values below
                                    // '0' to large codes, so this one comparison is true for every
                                    // character that is not 0 to 9. A '-' followed by neither a
                                    // digit nor '.' yields NaN.
                                    if ((ch - '0').toChar() >= '\n' && ch != '.') {
                                        return@parse (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    start = next
                                }
                                val totalLength = str.length
                                var signBits = 0L
                                var pos = start
                                var significand = 0L
                                // Accumulates the integer digits; a run of more than 19 digits can
                                // overflow the Long, which the `digitCount > 19` branch below
                                // redoes.
                                while (pos != end) {
                                    val digit = ch - '0'
                                    if (digit.toChar() >= '\n') {
                                        break
                                    }
                                    significand = significand * 10L + digit
                                    pos++
                                    ch = if (pos < totalLength) str[pos] else '\u0000'
                                }
                                var digitCount = pos - start
                                var fractionEnd: Int
                                val fractionStart: Int
                                var exponent: Int
                                // Fraction digits are appended to the same significand, and the
                                // exponent then records how many of them there were.
                                if (pos != end && ch == '.') {
                                    fractionStart = pos + 1
                                    fractionEnd = fractionStart
                                    // Four fraction digits at a time.
                                    while (end - fractionEnd >= 4) {
                                        // Each Char is 16 bits, so four characters fit in one
                                        // Long, the first in the lowest 16 bits.
                                        val chunk = str[fractionEnd].code.toLong() or
                                            (str[fractionEnd + 1].code.toLong() shl 16) or
                                            (str[fractionEnd + 2].code.toLong() shl 32) or
                                            (str[fractionEnd + 3].code.toLong() shl 48)
                                        val shifted = chunk - 13511005043687472L
                                        // When the mask test fails, `fourDigits` is -1 and the
                                        // block is left for the one-digit loop below.
                                        val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((shifted * 281475406208040961L) ushr 48).toInt()
                                        }
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        significand = significand * 10000L + fourDigits
                                        fractionEnd += 4
                                    }
                                    // Reloads `ch` because the four-digit loop advances
                                    // `fractionEnd` without updating it.
                                    ch = if (fractionEnd < totalLength) str[fractionEnd] else '\u0000'
                                    while (fractionEnd != end) {
                                        val digit = ch - '0'
                                        if (digit.toChar() >= '\n') {
                                            break
                                        }
                                        significand = significand * 10L + digit
                                        fractionEnd++
                                        ch = if (fractionEnd < totalLength) str[fractionEnd] else '\u0000'
                                    }
                                    // Example: "12.345" gives significand 12345, `exponent` -3 and
                                    // `digitCount` 2 + 3 = 5, so the value is 12345 × 10^-3.
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                } else {
                                    fractionEnd = pos
                                    fractionStart = fractionEnd
                                    exponent = 0
                                }
                                // No digits at all, as in "." or "-.", yields NaN at
                                // `fractionEnd`, which ends the argument list.
                                if (digitCount != 0) {
                                    var exponentEnd: Int
                                    var explicitExponent: Int
                                    // 101 is 'e'; OR with 0x20 also accepts 'E'.
                                    if ((ch.code or 0x20) == 101) {
                                        exponentEnd = fractionEnd + 1
                                        val signChar = if (exponentEnd < totalLength) str[exponentEnd] else '\u0000'
                                        val negativeExponent = signChar == '-'
                                        if (negativeExponent || signChar == '+') {
                                            exponentEnd = fractionEnd + 2
                                        }
                                        // The first char after 'e' or the sign is read before the
                                        // end check, so a number ending in 'e' reads one char past
                                        // the token, or 0 past the string's end.
                                        var expChar = if (exponentEnd < totalLength) str[exponentEnd].code else 0
                                        explicitExponent = 0
                                        while (exponentEnd != end) {
                                            expChar -= 48
                                            if (expChar.toChar() >= '\n') {
                                                break
                                            }
                                            // The explicit exponent stops growing once it reaches
                                            // 1024 or more, so the Int cannot overflow while the
                                            // remaining exponent digits are still consumed;
                                            // "1e99999" keeps 9999.
                                            if (explicitExponent < 1024) {
                                                explicitExponent = explicitExponent * 10 + expChar
                                            }
                                            exponentEnd++
                                            expChar = if (exponentEnd < totalLength) str[exponentEnd].code else 0
                                        }
                                        if (negativeExponent) {
                                            explicitExponent = -explicitExponent
                                        }
                                        exponent += explicitExponent
                                    } else {
                                        exponentEnd = fractionEnd
                                        explicitExponent = 0
                                    }
                                    val tooManyDigits: Boolean
                                    // More than 19 digits may have overflowed the Long. Leading
                                    // zeros and the '.' are not significant, so they are
                                    // subtracted from the count before deciding.
                                    if (digitCount > 19) {
                                        var leading = str[start]
                                        var scan = start
                                        while (exponentEnd != end && (leading == '0' || leading == '.')) {
                                            if (leading == '0') {
                                                digitCount--
                                            }
                                            scan++
                                            leading = if (scan < totalLength) str[scan] else '\u0000'
                                        }
                                        if (digitCount > 19) {
                                            // Keep only the first 19 significant digits.
                                            var digitChar = str[start].code
                                            significand = 0L
                                            while (start != pos && java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0) {
                                                digitChar -= 48
                                                significand = significand * 10L + digitChar
                                                start++
                                                digitChar = if (start < totalLength) str[start].code else 0
                                            }
                                            // The significand filled up inside the integer part,
                                            // so each integer digit left unread adds one to the
                                            // decimal exponent.
                                            if (java.lang.Long.compareUnsigned(significand, 1000000000000000000L) >= 0) {
                                                exponent = pos - start + explicitExponent
                                            } else {
                                                // The integer part fit, so digits are taken from the
                                                // fraction until the significand is full, and the
                                                // exponent counts only the fraction digits actually
                                                // used.
                                                var fractionChar = str[fractionStart].code
                                                var fractionScan = fractionStart
                                                while (fractionScan != fractionEnd && java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0) {
                                                    fractionChar -= 48
                                                    significand = significand * 10L + fractionChar
                                                    fractionScan++
                                                    fractionChar = if (fractionScan < totalLength) str[fractionScan].code else 0
                                                }
                                                exponent = fractionStart - fractionScan + explicitExponent
                                            }
                                            // Truncated digits rule out the exact fast path, so
                                            // the value goes through the table multiply or the
                                            // String fallback below.
                                            tooManyDigits = true
                                        } else {
                                            tooManyDigits = false
                                        }
                                    } else {
                                        tooManyDigits = false
                                    }
                                    val high: Long
                                    val bits: Int
                                    // Every integer up to 2^24 converts to float exactly, and the
                                    // exponent stays within ±10. Example: "12.5" gives significand
                                    // 125 and exponent -1, so 125 is divided by the `powersOfTen`
                                    // entry at index 1.
                                    if (-10 <= exponent && exponent < 11 && !tooManyDigits && java.lang.Long.compareUnsigned(significand, 16777216L) <= 0) {
                                        // Exact float arithmetic is enough here.
                                        val asFloat = significand.toFloat()
                                        val powers = FloatParserTables.powersOfTen
                                        var value = if (exponent < 0) {
                                            asFloat / powers[-exponent]
                                        } else {
                                            asFloat * powers[exponent]
                                        }
                                        if (negative) {
                                            value = -value
                                        }
                                        high = exponentEnd.toLong() shl 32
                                        bits = value.toRawBits()
                                    } else if (significand == 0L) {
                                        high = exponentEnd.toLong() shl 32
                                        bits = (if (negative) -0.0f else 0.0f).toRawBits()
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // 128-bit multiplication with the power-of-ten table.
                                        val factor = FloatParserTables.mantissas[exponent + 325]
                                        val leadingZeros = java.lang.Long.numberOfLeadingZeros(significand)
                                        // Shifting left by the leading-zero count puts the
                                        // significand's top set bit at bit 63; `shift` later
                                        // accounts for that shift in the binary exponent.
                                        val normalized = significand shl leadingZeros
                                        val low32 = normalized and 0xffffffffL
                                        val high32 = normalized ushr 32
                                        val factorLow = factor and 0xffffffffL
                                        val factorHigh = factor ushr 32
                                        val cross = factorHigh * low32
                                        // Combines the four 32 × 32 partial products into the
                                        // upper 64 bits of the 128-bit product, carrying the low
                                        // halves into the middle term.
                                        val product = high32 * factorHigh +
                                            ((high32 * factorLow + ((low32 * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                            (cross ushr 32)
                                        // The product's top bit decides whether 9 or 10 bits are
                                        // shifted off, so `mantissa` always keeps 54 bits: 53 for
                                        // the result and one for rounding.
                                        val upperBit = (product ushr 63).toInt()
                                        val mantissa = product ushr (upperBit + 9)
                                        var shift = leadingZeros + (upperBit xor 1)
                                        val lowBits = product and 0x1ffL
                                        // When the low nine bits are all ones, or all zeros while
                                        // the mantissa's last two bits are binary 01, the product
                                        // is too close to a rounding boundary and the code falls
                                        // back to String.toFloat.
                                        if (lowBits != 511L && (lowBits != 0L || (3L and mantissa) != 1L)) {
                                            // Adds one and drops the extra bit to round half up.
                                            // If that carries to 2^53, one bit past the 53-bit
                                            // range, the mantissa becomes 2^52 and the exponent
                                            // shift is reduced by one.
                                            var rounded = (mantissa + 1L) ushr 1
                                            if (rounded >= 9007199254740992L) {
                                                shift--
                                                rounded = 4503599627370496L
                                            }
                                            // Clears the bit at 2^52, the implicit leading one,
                                            // leaving the stored fraction field of a double.
                                            val fraction = rounded and 0x10000000000000L.inv()
                                            val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                            // Biased exponents 1 to 2046 are the normal double
                                            // range; anything else, such as subnormal or infinite
                                            // results, goes to the String fallback.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                val doubleBits = (biasedExponent shl 52) or fraction
                                                if (negative) {
                                                    signBits = Long.MIN_VALUE
                                                }
                                                // Builds an exact double from the bits and then
                                                // narrows it to float.
                                                val value = Double.fromBits(doubleBits or signBits).toFloat()
                                                high = exponentEnd.toLong() shl 32
                                                bits = value.toRawBits()
                                            } else {
                                                // The substring runs from `next`, so it includes a
                                                // leading '-', up to the end of any exponent.
                                                val parsed = str.substring(next, exponentEnd).toFloat()
                                                high = exponentEnd.toLong() shl 32
                                                bits = parsed.toRawBits()
                                            }
                                        } else {
                                            val parsed = str.substring(next, exponentEnd).toFloat()
                                            high = exponentEnd.toLong() shl 32
                                            bits = parsed.toRawBits()
                                        }
                                    } else {
                                        val parsed = str.substring(next, exponentEnd).toFloat()
                                        high = exponentEnd.toLong() shl 32
                                        bits = parsed.toRawBits()
                                    }
                                    // Packs the end position in the upper 32 bits and the float's
                                    // raw bits in the lower 32.
                                    high or (bits.toLong() and 0xffffffffL)
                                } else {
                                    (fractionEnd.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                            // `next` now points past the number or past the partial token; a NaN
                            // result stores nothing and resets `count` to `slot`.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val values = holder.target as FloatArray
                                count = slot + 1
                                values[slot] = value
                                // Grows the buffer as soon as the last slot is used, so the next
                                // write always has room; an 8-slot array that just stored its 8th
                                // value becomes 16 slots.
                                if (count >= values.size) {
                                    val grown = FloatArray(count * 2)
                                    holder.target = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                            } else {
                                count = slot
                            }
                            // Any run of commas after a number is skipped, so "1,,2" reads the
                            // same as "1,2".
                            while (next < end && str[next] == ',') {
                                next++
                            }
                            // Stops at the end of the string or at the first token that is not a
                            // number, which is usually the next command letter; the outer loop
                            // then starts from that character.
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    index = next
                    // Re-read from `holder` because the buffer may have been replaced while
                    // numbers were stored.
                    val values = holder.target as FloatArray
                    when (command) {
                        'A' -> {
                            // Arcs take seven numbers each; a trailing partial group is ignored,
                            // so 9 numbers give one ArcTo, and fewer than 7 give none. The two
                            // flag arguments are true for any nonzero value.
                            for (i in 0..count - 7 step 7) {
                                nodes.add(
                                    ArcTo(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3].compareTo(0.0f) != 0,
                                        values[i + 4].compareTo(0.0f) != 0,
                                        values[i + 5], values[i + 6]
                                    )
                                )
                            }
                        }

                        'C' -> {
                            // Six numbers per cubic curve; leftover numbers that do not fill a
                            // group are dropped.
                            for (i in 0..count - 6 step 6) {
                                nodes.add(CurveTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]))
                            }
                        }

                        'H' -> {
                            // Each number becomes its own horizontal line node.
                            for (i in 0..count - 1) {
                                nodes.add(HorizontalTo(values[i]))
                            }
                        }

                        'L' -> {
                            // Numbers are taken in x,y pairs; an odd trailing number is ignored.
                            for (i in 0..count - 2 step 2) {
                                nodes.add(LineTo(values[i], values[i + 1]))
                            }
                        }

                        'M' -> {
                            // The first pair moves the pen and each later pair becomes a LineTo,
                            // as in SVG path syntax; with fewer than two numbers no node is added.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(MoveTo(values[0], values[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(LineTo(values[i], values[i + 1]))
                                }
                            }
                        }

                        'Q' -> {
                            // Four numbers per quadratic curve, in groups; leftovers are ignored.
                            for (i in 0..count - 4 step 4) {
                                nodes.add(QuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }

                        'S' -> {
                            // Four numbers per smooth cubic curve; leftovers are ignored.
                            for (i in 0..count - 4 step 4) {
                                nodes.add(ReflectiveCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }

                        'T' -> {
                            // Two numbers per smooth quadratic curve; an odd trailing number is
                            // ignored.
                            for (i in 0..count - 2 step 2) {
                                nodes.add(ReflectiveQuadTo(values[i], values[i + 1]))
                            }
                        }

                        'V' -> {
                            // Each number becomes its own vertical line node.
                            for (i in 0..count - 1) {
                                nodes.add(VerticalTo(values[i]))
                            }
                        }

                        'Z', 'z' -> {
                            // Close takes no arguments and shares one instance; `count` is not
                            // read here.
                            nodes.add(Close.instance)
                        }

                        'a' -> {
                            // Relative form of the arc case: the same seven-number grouping and
                            // nonzero flag test.
                            for (i in 0..count - 7 step 7) {
                                nodes.add(
                                    RelativeArcTo(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3].compareTo(0.0f) != 0,
                                        values[i + 4].compareTo(0.0f) != 0,
                                        values[i + 5], values[i + 6]
                                    )
                                )
                            }
                        }

                        'c' -> {
                            // Relative cubic curves, six numbers each, with leftovers ignored.
                            for (i in 0..count - 6 step 6) {
                                nodes.add(RelativeCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]))
                            }
                        }

                        'h' -> {
                            // Relative horizontal lines, one per number.
                            for (i in 0..count - 1) {
                                nodes.add(RelativeHorizontalTo(values[i]))
                            }
                        }

                        'l' -> {
                            // Relative lines in x,y pairs; an odd trailing number is ignored.
                            for (i in 0..count - 2 step 2) {
                                nodes.add(RelativeLineTo(values[i], values[i + 1]))
                            }
                        }

                        'm' -> {
                            // Relative move first, then each later pair becomes a relative line,
                            // mirroring the 'M' case.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(RelativeMoveTo(values[0], values[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(RelativeLineTo(values[i], values[i + 1]))
                                }
                            }
                        }

                        'q' -> {
                            // Relative quadratic curves, four numbers each.
                            for (i in 0..count - 4 step 4) {
                                nodes.add(RelativeQuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }

                        's' -> {
                            // Relative smooth cubic curves, four numbers each.
                            for (i in 0..count - 4 step 4) {
                                nodes.add(RelativeReflectiveCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }

                        't' -> {
                            // Relative smooth quadratic curves, two numbers each.
                            for (i in 0..count - 2 step 2) {
                                nodes.add(RelativeReflectiveQuadTo(values[i], values[i + 1]))
                            }
                        }

                        'v' -> {
                            // Relative vertical lines, one per number.
                            for (i in 0..count - 1) {
                                nodes.add(RelativeVerticalTo(values[i]))
                            }
                        }

                        else -> {
                            // The letter search accepts any ASCII letter except 'e', so letters
                            // such as 'B' or 'x' reach this branch and abort the whole parse.
                            throw IllegalArgumentException("Unknown command for: $command")
                        }
                    }
                    // Restarts the outer loop at `index`, which already points past this command's
                    // numbers.
                    continue
                }
                // Reached only when no command letter was found; `next` then equals `end`, which
                // ends the loop.
                index = next
            }
            return nodes
        }
    }

    /**
     * Binds the query's arguments to the program by index. Positions start at 1, as SQLite binding
     * requires, so index 0 of each binding array is never read. A type code of 0 or an unknown
     * code binds nothing, and a missing string or blob for codes 3 and 4 throws
     * NullPointerException.
     */
    override fun writeTo(program: SqlProgram) {
        val query: BoundQuery = this.target as BoundQuery
        var i = 1
        while (i < query.bindingTypes.size) {
            when (query.bindingTypes[i]) {
                0 -> {}
                1 -> program.bindLong(i, query.longBindings[i])
                2 -> program.bindDouble(i, query.doubleBindings[i])
                3 -> program.bindString(i, query.stringBindings[i]!!)
                4 -> program.bindBlob(i, query.blobBindings[i]!!)
                5 -> program.bindNull(i)
                else -> {}
            }
            i++
        }
    }

    /**
     * Closing a submenu also closes its root menu, with `false` as the flag; afterwards the call
     * is forwarded to the presenter's callback if one is set.
     */
    override fun onCloseMenu(menu: Menu?, closeAll: Boolean) {
        if (menu is SubMenu) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (this.target as MenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll)
        }
    }

    /**
     * A null value is ignored and leaves the toggle unchanged; a non-Boolean value throws
     * ClassCastException at the cast.
     */
    override fun setChecked2(obj: Any?) {
        val checked = obj as Boolean?
        if (checked != null) {
            (this.target as ToggleView).setChecked(checked)
        }
    }

    override fun setOnCheckedChangeListener2(listener: CheckedChangeListener) {
        (this.target as ToggleView).setOnCheckedChangeListener(listener)
    }

    /**
     * Runs the click action of the item at the tab's position. Nothing happens when the strip has
     * no listener, no items, no item at that position, or an item without a click action.
     * Otherwise the action is handled with the reason "click", the bound view, its expression
     * resolver and the view's action handler.
     */
    override fun onItemClick(tab: Tab) {
        val strip = this.target as TabStrip
        if (strip.listener != null) {
            val position = tab.position
            val items = strip.items
            if (items != null) {
                val item = items[position] as TabItem?
                val action = if (item == null) null else item.data.clickAction
                if (action != null) {
                    val clickContext = ((strip.listener as TabsListenerBridge).target as TabsController).clickContext
                    val bindingContext = clickContext.bindingContext
                    if (action.payload != null) {
                        Logger.minLevel
                        Logger.isAtLeast(Severity.WARNING)
                    }
                    clickContext.logger.javaClass
                    val actionBinder = clickContext.actionBinder
                    val view = bindingContext.view
                    actionBinder.handle(view, bindingContext.resolver, action, "click", view.getActionHandler())
                }
            }
        }
    }

    /**
     * Type 14 fails the CallFuture; any other type resumes the stored coroutine continuation with
     * the error, so the constructor's type must match what `target` holds.
     */
    override fun onError(call: Call, error: Throwable) {
        when (this.type) {
            14 -> {
                (this.target as CallFuture).completeExceptionally(error)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (this.target as Continuation<Any?>).resumeWith(Result.failure(error))
            }
        }
    }

    override fun onMenuItemSelected(menu: Menu?, item: MenuItem?): Boolean {
        (this.target as MenuOwner).javaClass
        return false
    }

    override fun logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Looks the name up in the registry's variable map; the nullable cast lets a null entry pass
     * through as null.
     */
    override operator fun get(name: String): StoredVariable? {
        return (((this.target as VariableRegistry).variables as KeyedMap)[name] as StoredVariable?)
    }

    /**
     * Turns a profile-install result code into a name for logging. Codes 9, 0 and any code not
     * listed map to an empty string. Codes 6, 7 and 8 are logged as errors with `data` as the
     * throwable, so `data` must be a Throwable or null there, and the code is then always passed
     * to the receiver.
     */
    override fun onResult(i: Int, data: Any?) {
        val str: String
        str = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
        (this.target as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * A null drawable delivers an ImageResult holding null; otherwise the target converts the
     * drawable before it is delivered.
     */
    override fun setIcon(drawable: Drawable?) {
        (this.target as ImageTarget).deliver(
            ImageResult(
                if ((drawable != null)) (this.target as ImageTarget).convert(drawable) else null
            )
        )
    }

    /**
     * Returns the SQL text of the bound query held in `target`.
     */
    override fun getName(): String {
        return (this.target as BoundQuery).sql
    }

    /**
     * Passes the result straight to the function stored in `target`.
     */
    override fun onReviewShown(reviewUiShown: ReviewResult) {
        @Suppress("UNCHECKED_CAST")
        (this.target as (ReviewResult) -> Unit).invoke(reviewUiShown)
    }

    /**
     * Creates an empty EnumSet for Gson. `target` must be a parameterized Type whose first
     * argument is a Class, e.g. `EnumSet<Color>` gives `EnumSet.noneOf(Color::class.java)`; a raw
     * EnumSet type or a wildcard or type-variable argument throws JsonIOException.
     */
    override fun construct(): Any {
        val type: Type = this.target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        val type2 = type.actualTypeArguments[0]
        if (type2 !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(type2 as Class<Nothing>)
    }

    /**
     * Builds a background whose color depends on view state, using the fragment's own style or,
     * when that is null, its default style. StateListDrawable uses the first entry whose state set
     * matches, and a negative value in a state set means that state must be absent, so the order
     * of the three `addState` calls decides which shape is shown. The first entry is painted with
     * `disabledColor`, the second with `selectedColor`, and the third keeps the shape's own paint.
     */
    override fun createStateDrawable(): Drawable {
        val fragment = (this.target as RatingFragment)
        val requireContext = fragment.requireContext()
        var style = fragment.style
        if (style == null) {
            style = fragment.defaultStyle.value as RatingStyle
        }
        val stateListDrawable = StateListDrawable()
        val createRoundedRectangularShapeDrawable =
            ShapeFactory.roundedRectangle()
        val num = style.disabledColor
        createRoundedRectangularShapeDrawable.paint.color = ContextCompat.getColor(requireContext, num)
        stateListDrawable.addState(intArrayOf(-16842910), createRoundedRectangularShapeDrawable)
        val createRoundedRectangularShapeDrawable2 =
            ShapeFactory.roundedRectangle()
        createRoundedRectangularShapeDrawable2.paint.color = ContextCompat.getColor(requireContext, style.selectedColor)
        stateListDrawable.addState(intArrayOf(16842913), createRoundedRectangularShapeDrawable2)
        stateListDrawable.addState(intArrayOf(16842910), ShapeFactory.roundedRectangle())
        return stateListDrawable
    }

    /**
     * Moves the pager to the tab's position; with no listener on the strip the call does nothing.
     */
    override fun selectTab(tab: Tab) {
        val strip = this.target as TabStrip
        val listener = strip.listener ?: return
        val position = tab.position
        ((listener as TabsListenerBridge).target as TabsController).pager.setCurrentItem(position)
    }

    /**
     * Cancellation, failure and success all release the same latch, so a waiter cannot tell from
     * the latch which of them happened.
     */
    override fun onCanceled() {
        (this.target as CountDownLatch).countDown()
    }

    override fun onFailure(exc: Exception) {
        (this.target as CountDownLatch).countDown()
    }

    override fun onSuccess(obj: Any?) {
        (this.target as CountDownLatch).countDown()
    }

    /**
     * Type 14 completes the CallFuture with the response; any other type resumes the stored
     * continuation with it.
     */
    override fun resume(call: Call, response: Response) {
        when (this.type) {
            14 -> {
                (this.target as CallFuture).complete(response)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (this.target as Continuation<Any?>).resumeWith(Result.success(response))
            }
        }

    }

    /**
     * Drops every pending callback on the popup's handler (a null token matches all), then finds
     * the showing entry for `menu`. A hover runnable is posted 200 ms later with `menu` as its
     * token, so `removeMenuCallbacks` can cancel it. It gets the entry shown after this one, or
     * null when `menu` is the last. A menu that is not showing gets nothing posted.
     */
    override fun onItemChanged(menu: Menu, entry: MenuEntry) {
        val popup: CascadingPopup = this.target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(null)
        val arrayList = popup.showingMenus
        for (i in arrayList.indices) {
            if (menu === (arrayList[i] as CascadingEntry).menu) {
                val i2 = i + 1
                popup.handler.postAtTime(
                    HoverRunnable(
                        this,
                        if (i2 < arrayList.size
                        ) arrayList[i2] as CascadingEntry
                        else null,
                        entry,
                        menu
                    ),
                    menu,
                    SystemClock.uptimeMillis() + 200L
                )
                return
            }
        }
    }

    override fun onMenuClosed(menu: Menu?) {}

    /**
     * Returns false for the presenter's own root menu. Any other menu must be a SubMenu, or the
     * cast throws, and the answer comes from the presenter's callback, or false when none is set.
     */
    override fun onSubMenuSelected(menu: Menu?): Boolean {
        val presenter: MenuPresenter = this.target as MenuPresenter
        if (menu === presenter.menu) {
            return false
        }
        (menu as SubMenu).item.javaClass
        presenter.javaClass
        val callback = presenter.callback
        if (callback != null) {
            return callback.onSubMenuSelected(menu)
        }
        return false
    }

    /**
     * Wires the component's providers from the Context in `target`, throwing IllegalStateException
     * when it is null. Fields are assigned and then read back, so later factories receive the same
     * provider objects stored on the component. The clock must be set before the store is built,
     * and the scheduler, uploader and initializer factories all share that one store provider. The
     * runtime provider combines those three and is wrapped with `CachedProvider.of`.
     */
    fun buildComponent(): TransportComponent {
        val context: Context? = this.target as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val component = TransportComponent()
        component.executor = CachedProvider.of(ExecutorSource.instance)
        val contextFactory = InstanceFactory(context, 1)
        component.context = contextFactory
        val wrappedContext = InstanceFactory(contextFactory, 0)
        component.registry = CachedProvider.of(PairFactory(contextFactory, wrappedContext, 1))
        val storedContext = component.context
        component.clock = SingleFactory(storedContext, 1)
        val singleProvider = CachedProvider.of(SingleFactory(storedContext, 0))
        val clock = component.clock
        val store = CachedProvider.of(PairFactory(clock, singleProvider, 0))
        component.store = store
        val config = ConfigFactory(0)
        val contextForStore = component.context
        val storeFactory = StoreFactory(contextForStore, store, config, 0)
        val executor = component.executor
        val registry = component.registry
        val scheduler = SchedulerFactory(executor, registry, storeFactory, store, store)
        val uploader = UploaderFactory(contextForStore, registry, store, storeFactory, executor, store, store)
        val initializer = InitializerFactory(executor, store, storeFactory, store)
        component.runtime = CachedProvider.of(StoreFactory(scheduler, uploader, initializer, 1))
        return component
    }

    /**
     * From API 33 the notification permission is a runtime permission, so it is requested through
     * the stored launcher; on older versions the fallback runs at once instead.
     */
    fun requestNotificationPermission(fallback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= 33) { // Build.VERSION_CODES.TIRAMISU
            (this.target as ActivityResultLauncher<String>).launch("android.permission.POST_NOTIFICATIONS")
        } else {
            fallback.invoke()
        }
    }

    /**
     * Gets the transport factory from the lazy provider in `target`, asks for a named transport
     * with JSON encoding and a transform built around this adapter, and schedules the event at
     * default priority with a ScheduleCallback of 17.
     */
    fun logSessionEvent(event: SessionEvent) {
        val factory =
            (this.target as LazyProvider).get() as TransportFactory
        val encoding = Encoding("json")
        val transform =
            SessionEventTransform(this, 0)
        (factory as TransportFactoryImpl).getTransport(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            transform
        ).schedule(
            Event(
                event,
                Priority.DEFAULT,
                null
            ), ScheduleCallback(
                17
            )
        )
    }

    /**
     * Creates a collector that holds this adapter, the path and the resolver, lets it visit the
     * div tree, and returns the views it gathered.
     */
    fun buildView(
        div: Div,
        resolver: ExpressionResolver,
        path: ViewPath?
    ): ArrayList<*> {
        val collector: ViewCollector =
            ViewCollector(this, path, resolver)
        collector.visit(div, resolver)
        return collector.views
    }
}

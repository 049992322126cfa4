/*
 * Bundles many unrelated interface implementations in one class whose integer kind, fixed at
 * construction, selects how construct, queryFrom and toString behave; most other overrides return
 * fixed results or do nothing. The companion holds standalone helpers: a signed piecewise-linear
 * interpolation over sorted float tables, a styled-attribute reader that validates insets and
 * returns a kind-4 holder, a ViewModelProvider builder, and conversions from strings or byte
 * arrays into ByteString via Base64, hex and UTF-8. The ContextStore accessor lazily fills a
 * static singleton from the first context it receives.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.IInterface
import android.os.RemoteException
import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.calvetec.batteryrepairlife.R
import arrays.ArrayCopies
import bounds.ArrayBounds
import bytestring.Base64
import bytestring.ByteString
import bytestringinternal.decodeHexDigit
import checks.Preconditions
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.internal.LinkedTreeMap
import lookupentries.Entry
import materialattrs.Styleable
import com.google.android.material.resources.MaterialResources as ResourceHelper
import androidx.appcompat.view.menu.MenuBuilder
import multiprocess.RemoteCallback
import multiprocess.RemoteSessionService
import multiprocess.ServiceBindRequest
import shape.AbsoluteCornerSize
import shape.ShapeAppearanceModel
import shape.ShapeComponent
import store.ContextStore
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import kotlin.text.Charsets
import java.time.LocalDateTime as DateTimeValue
import java.time.LocalTime
import java.time.ZoneOffset
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras
import viewmodelinternal.DefaultViewModelFactory
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.TreeMap
import kotlin.math.abs
import kotlin.math.sign

class MultiPurposeHolder(kind: Int) : com.google.gson.internal.ObjectConstructor<Any>, java.time.temporal.TemporalQuery<Any?>, callbacks.CompletionListener, ServiceBindRequest, summary.SummaryProvider, matching.IntMatcher, lookup.EntryLookup,
    lookup.EventReceiver,
    RewardItem, drawables.DrawableSource, androidx.appcompat.view.menu.MenuPresenter.Callback, icons.IconResolver {
    /**
     * Selects the branch taken by construct, queryFrom and toString; it is set once, so a holder
     * keeps one behaviour for its lifetime.
     */
    val kind: Int

    init {
        this.kind = kind
    }

    /**
     * Holders built from a ShapeComponent get kind 15, which takes the default branch everywhere:
     * construct gives an ArrayList and queryFrom reads nano-of-day.
     */
    constructor(component: ShapeComponent) : this(15) {}

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        return false
    }

    /**
     * Reports no entry for every key.
     */
    override fun get(key: String): Entry? {
        return null
    }

    /**
     * Lazily creates the ContextStore singleton from the first context passed; later calls return
     * that same store and ignore their argument. The lock is this holder's monitor.
     */
    @Synchronized
    fun getSharedInstance(context: Context?): ContextStore {
        if (ContextStore.instance == null) {
            ContextStore.instance = ContextStore(context)
        }
        return ContextStore.instance!!
    }

    /**
     * As a Gson ObjectConstructor this returns a fresh empty container on each call: kind 5 a
     * sorted TreeMap, 6 a LinkedTreeMap, 7 an insertion-ordered LinkedHashSet, and any other kind
     * an ArrayList.
     */
    override fun construct(): Any {
        when (kind) {
            5 -> return TreeMap<Any, Any>()
            6 -> return LinkedTreeMap<Any, Any>()
            7 -> return LinkedHashSet<Any>()
        }
        return ArrayList<Any>()
    }

    override fun matches(first: Int, second: Int): Boolean {
        return first == second
    }

    override fun onEvent(code: Int, payload: Any?) {
    }

    /**
     * Only a ListPreference is accepted; anything else, including null, fails the cast. A value
     * with no match (index -1), absent entries or an empty entry yields the not_set string
     * resource; otherwise the matching entry text is returned.
     */
    override fun provideSummary(preference: Preference?): CharSequence? {
        val listPreference = preference as ListPreference
        val entries: Array<CharSequence>? = listPreference.entries
        val index: Int = listPreference.findIndexOfValue(listPreference.value)
        val entry: CharSequence? = if (index >= 0 && entries != null) entries[index] else null
        return if (TextUtils.isEmpty(entry)) {
            listPreference.context.getString(R.string.not_set)
        } else listPreference.findIndexOfValue(listPreference.value).let { index ->
            if (index < 0 || entries == null) null else entries[index]
        }
    }

    override fun getDrawable(): Drawable? {
        return null
    }

    override fun getIconResource(type: Int): Int {
        return R.drawable.abc_vector_test
    }

    override fun onComplete() {
    }

    /**
     * The bound service must be a RemoteSessionService or the cast throws before any remote call;
     * the worker is started by name and reports through the given callback.
     */
    @Override
    @Throws(RemoteException::class)
    override fun execute(service: IInterface, callback: RemoteCallback) {
        (service as RemoteSessionService).startWorker("CloseSessionWorker", callback)
    }

    /**
     * Kind 12 converts the accessor to a LocalDateTime, throwing DateTimeException when it cannot;
     * kind 19 reads the offset in seconds as a ZoneOffset; kinds other than 17 and 18 read
     * nano-of-day as a LocalTime. An unsupported field gives null rather than an exception.
     */
    @Override
    override fun queryFrom(accessor: TemporalAccessor): Any? {
        when (kind) {
            12 -> return DateTimeValue.from(accessor)
            19 -> {
                val offsetSecondsField: ChronoField = ChronoField.OFFSET_SECONDS
                return if (accessor.isSupported(offsetSecondsField)) {
                    ZoneOffset.ofTotalSeconds(accessor.get(offsetSecondsField))
                } else null
            }
            17 -> return accessor.query(this)
            18 -> return accessor.query(this)
        }
        val nanoOfDayField: ChronoField = ChronoField.NANO_OF_DAY
        return if (accessor.isSupported(nanoOfDayField)) {
            LocalTime.ofNanoOfDay(accessor.getLong(nanoOfDayField))
        } else null
    }

    @Override
    override fun getType(): String {
        return ""
    }

    override fun getAmount(): Int {
        return 1
    }

    /**
     * Only kind 13 has a fixed name; other kinds use the default Object form.
     */
    @Override
    override fun toString(): String {
        when (kind) {
            13 -> return "CompositionErrorContext"
        }
        return super.toString()
    }

    companion object {
        var firstInstance: MultiPurposeHolder? = null
        var secondInstance: MultiPurposeHolder? = null

        /**
         * Maps value through a piecewise-linear curve whose points are inputs (sorted ascending,
         * non-empty) paired by index with outputs; the magnitude is looked up and the sign
         * reapplied. With inputs 1, 2, 4 and outputs 10, 20, 40, value -3 has insertion point 2,
         * lies halfway between 2 and 4, gives 30, then -30.
         */
        fun interpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            val abs = abs(value.toDouble()).toFloat()
            val signum = sign(value.toDouble()).toFloat()
            val binarySearch = Arrays.binarySearch(inputs, abs)
            // An exact match returns its output directly; value 2 gives 20.
            if (binarySearch >= 0) {
                return outputs[binarySearch] * signum
            }
            // Insertion point of the magnitude; its lower neighbour sits one index before it.
            val upperIndex = -(binarySearch + 1)
            val lowerIndex = upperIndex - 1
            // Past the last input, the last point's slope through the origin is extended: value 8
            // gives 8 * 40 / 4 = 80. The signed value is used here, so no signum is applied, and a
            // last input of zero returns 0 instead of dividing by it.
            if (lowerIndex >= inputs.size - 1) {
                val lastInput = inputs[inputs.size - 1]
                val lastOutput = outputs[inputs.size - 1]
                return if (lastInput == 0.0f) {
                    0.0f
                } else value * (lastOutput / lastInput)
            }
            val upperInput: Float
            val upperOutput: Float
            val lowerInput: Float
            val lowerOutput: Float
            // Below the first input, the segment starts at the origin, so value 0.5 gives 5.
            if (lowerIndex == -1) {
                upperInput = inputs[0]
                upperOutput = outputs[0]
                lowerInput = 0.0f
                lowerOutput = 0.0f
            } else {
                lowerInput = inputs[lowerIndex]
                upperInput = inputs[upperIndex]
                lowerOutput = outputs[lowerIndex]
                upperOutput = outputs[upperIndex]
            }
            // Equal neighbouring inputs give fraction 0 instead of dividing by zero, and the
            // fraction is clamped to the range 0 to 1.
            val fraction = if (lowerInput == upperInput) 0.0f else (abs - lowerInput) / (upperInput - lowerInput)
            return ((upperOutput - lowerOutput) * Math.max(0.0f, fraction.coerceAtMost(1.0f)) + lowerOutput) * signum
        }

        /**
         * Requires a non-zero style resource and a non-null context. Insets are read from
         * attribute indices 0, 2, 1 and 3 for left, top, right and bottom, and all reads happen
         * before recycle, since a recycled TypedArray must not be read. A negative inset fails the
         * non-negative checks; otherwise a holder of kind 4 is returned.
         */
        fun createCalendarItemStyle(context: Context?, styleResId: Int): MultiPurposeHolder {
            Preconditions.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleResId != 0
            )
            val attributes = context!!.obtainStyledAttributes(styleResId, Styleable.CALENDAR_ITEM)
            val insetLeft =
                attributes.getDimensionPixelOffset(0, 0)
            val insetTop =
                attributes.getDimensionPixelOffset(2, 0)
            val insetRight =
                attributes.getDimensionPixelOffset(1, 0)
            val insetBottom =
                attributes.getDimensionPixelOffset(3, 0)
            val rect = Rect(
                insetLeft,
                insetTop,
                insetRight,
                insetBottom
            )
            ResourceHelper.getColorStateList(
                context,
                attributes,
                4
            )
            ResourceHelper.getColorStateList(
                context,
                attributes,
                9
            )
            ResourceHelper.getColorStateList(
                context,
                attributes,
                7
            )
            attributes.getDimensionPixelSize(8, 0)
            ShapeAppearanceModel.builder(
                context,
                attributes.getResourceId(5, 0),
                attributes.getResourceId(6, 0),
                AbsoluteCornerSize(0)
            ).build()
            attributes.recycle()
            val style = MultiPurposeHolder(4)
            Preconditions.checkNonNegative(rect.left)
            Preconditions.checkNonNegative(rect.top)
            Preconditions.checkNonNegative(rect.right)
            Preconditions.checkNonNegative(rect.bottom)
            return style
        }

        fun getViewModel(
            owner: ViewModelStoreOwner,
            factory: ViewModelFactory?,
            flags: Int
        ): ViewModelProvider {
            // Without that flag the passed factory must be non-null, or the non-null assertion
            // below throws. With the flag set, an owner lacking a default factory falls back to
            // DefaultViewModelFactory.INSTANCE.
            var factory: ViewModelProvider.Factory? = factory
            // Bit 2 of the flags selects the owner's default factory instead of the one passed in.
            if ((flags and 2) != 0) {
                factory =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else DefaultViewModelFactory.INSTANCE
            }
            // Owners with a default factory also supply their default extras; other owners get
            // empty extras.
            val defaultCreationExtras: CreationExtras =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
            return ViewModelProvider(owner.viewModelStore, factory!!, defaultCreationExtras)
        }

        /**
         * Accepts both the standard and the URL-safe alphabets, returning null for any other
         * character or for a single leftover character. Example: "TWE=" trims to TWE, whose values
         * 19, 22 and 4 form 18 bits, and the three-character branch emits bytes 77 and 97.
         */
        fun String.decodeBase64(): ByteString? {
            val base64Table = Base64.BASE64
            var length = length
            // Trailing padding and whitespace are dropped first, so they never count as data; an
            // '=' anywhere else is rejected in the loop below.
            while (true) {
                if (length <= 0) break
                val charAt = this[length - 1]
                if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ') {
                    if (charAt != '\t') break
                }
                length--
            }
            // Upper bound on the output size; the Long product avoids Int overflow on very long
            // input, and the array is trimmed at the end when skipped whitespace or a remainder
            // makes it shorter.
            var out = ByteArray((length.toLong() * 6 / 8).toInt())
            var inCount = 0
            var outCount = 0
            var word = 0
            for (pos in 0 until length) {
                val charCode = this[pos].code
                // A to Z map to 0 to 25, a to z to 26 to 51, and digits to 52 to 61.
                val bits = when (charCode) {
                    in 65..90 -> charCode - 65
                    in 97..122 -> charCode - 71
                    in 48..57 -> charCode + 4
                    43, 45 -> 62
                    47, 95 -> 63
                    // Whitespace inside the input is skipped.
                    10, 13, 32, 9 -> continue
                    else -> return null
                }
                // word keeps shifting past 24 bits, but each emitted byte takes only bits 16 to
                // 23, 8 to 15 or 0 to 7, which hold the latest four characters, so the overflowed
                // high bits never reach the output.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            // Leftover characters: one carries only 6 bits, too few for a byte, so the input is
            // rejected; two carry 12 bits, shifted to fill one byte; three carry 18 bits, shifted
            // to fill two.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            if (outCount != out.size) {
                out = Arrays.copyOf(out, outCount)
            }
            return ByteString(out)
        }

        fun String.decodeHex(): ByteString {

            // An odd length cannot form whole bytes.
            if (length % 2 != 0) {
                val message = "Unexpected hex string: $this"
                throw IllegalArgumentException(message)
            }

            val result = ByteArray(length / 2)
            for (i in result.indices) {
                // The first character of each pair is the high nibble: digits worth 1 and 15 give
                // 16 + 15 = 31.
                val d1 = decodeHexDigit(get(i * 2)) shl 4
                val d2 = decodeHexDigit(get(i * 2 + 1))
                result[i] = (d1 + d2).toByte()
            }

            return ByteString(result)
        }

        fun String.encodeUtf8(): ByteString {

            val encode = toByteArray(Charsets.UTF_8)
            val s = ByteString(encode)
            // The source string is kept on the result alongside its UTF-8 bytes.
            s.utf8 = this
            return s
        }

        fun wrapBytes(bytes: ByteArray): ByteString {
            ByteString.EMPTY
            val length = bytes.size
            // The full array is checked as offset 0 with count equal to its size before the range
            // 0 until size is taken.
            ArrayBounds.checkOffsetAndCount(bytes.size, 0, length)
            return ByteString(ArrayCopies.copyOfRange(0, length, bytes))
        }
    }
}

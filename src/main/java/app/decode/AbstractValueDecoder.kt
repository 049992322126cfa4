/*
 * Gives a base for kotlinx.serialization decoders that sends each element-level read to the
 * matching single-value read and rejects the primitive reads it cannot serve, along with a
 * companion object of Android helpers. The decoder serves as its own CompositeDecoder and inline
 * decoder, so every read during one decode goes through the same instance and whatever state a
 * subclass keeps. Subclasses must supply getDescriptorName and the byte, int, long and short
 * reads. The other reads either throw through throwUntypedError or route back through
 * decodeSerializableValue. The companion helpers cover typeface synthesis, float packing,
 * path-data and media-type parsing, RecyclerView scrolling, measure specs, text-ellipsis offsets,
 * and settings and permission intents. Most of them are stateless, apart from those that touch
 * shared preferences, view tags, a navigator-name map or a holder's cache.
 */
package app.decode

import app.activity.TreeOwner
import app.builder.ComponentBuilder
import app.cache.CachedValue
import app.common.CommonUtils
import app.component.ActivityComponent
import app.concurrent.Futures
import app.data.DataCache
import app.data.DataComponent
import app.data.DataParser
import app.data.DataRepository
import app.data.DataSource
import app.deferred.Lazies
import app.errors.ErrorCollector
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.font.FontSpec
import app.font.FontStyle
import androidx.compose.ui.geometry.Rect as Bounds
import app.histogram.ParsingHistogramReporter
import app.holder.ComponentHolder
import app.indicator.LevelIndicator
import app.input.TextState
import app.launcher.LauncherHolder
import app.layout.ContainerMeasurePolicy
import app.logging.ParsingLogger
import app.model.FormatKind
import app.model.SizeUnit
import androidx.navigation.Navigator.Name as NavigatorName
import app.navigation.NavigatorRegistry
import app.net.MediaType
import app.nodes.NodeUtils
import app.provider.LazyProvider
import app.reporting.ReporterAdapter
import app.resolver.OperationResolver
import app.scroll.ScrollDirection
import app.setup.DefaultInitializer
import app.sqlite.SourceConfig
import app.stats.StatItem
import app.support.EntryPoints
import app.support.Keys
import app.support.PathNode
import app.target.BoundsNode
import app.templates.TemplateStore
import app.text.TimeSpan
import app.transition.SlideCalculator
import app.units.UnitConversions
import app.values.ValueKind
import app.variables.ValueHolder
import app.viewmodel.FactoryEntryPoint
import app.viewmodel.InjectingViewModelFactory
import app.work.Operation
import androidx.work.Tracer
import app.wrappers.WrappedArray
import app.wrappers.WrappedMap
import com.calvetec.batteryrepairlife.App
import com.calvetec.batteryrepairlife.R

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.Layout
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.ResultContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.math.roundToInt

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Implements Decoder, CompositeDecoder and SlideCalculator in a single object. A concrete subclass
 * only has to fill in the four integral reads and the descriptor name. Boolean, float, double,
 * char, string and enum reads fail with SerializationException unless a subclass overrides them.
 */
public abstract class AbstractValueDecoder : Decoder, CompositeDecoder, SlideCalculator {

  /**
   * Returns this same instance, so element reads inside a structure use the decoder's current
   * state. No nested decoder is created, so nothing here tracks how deep the structures go.
   */
  override fun beginStructure(
    descriptor: SerialDescriptor
  ): CompositeDecoder {
    return this
  }

  /**
   * Does nothing on exit, which matches beginStructure opening no separate decoder.
   */
  override fun endStructure(
    descriptor: SerialDescriptor
  ) {
  }

  /**
   * Returns Nothing, so the unsupported read methods can call it as their whole body without a
   * return value. The message names the runtime class of the decoder that refused the read.
   */
  public open fun throwUntypedError(): Nothing {
    throw SerializationException("${this::class} can't retrieve untyped values")
  }

  public abstract fun getDescriptorName(): String

  /**
   * Returning true reports that a value follows. decodeNullableSerializableElement relies on this
   * to decide whether to run the deserializer.
   */
  override fun decodeNotNullMark(): Boolean {
    return true
  }

  /**
   * Enum reads are unsupported in the base class and throw just like the untyped primitives.
   */
  override fun decodeEnum(
    enumDescriptor: SerialDescriptor
  ): Int {
    throwUntypedError()
  }

  /**
   * Every *Element read below ignores descriptor and index and calls the plain read. Values
   * therefore come back strictly in the order the deserializer asks for them.
   */
  override fun decodeBooleanElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Boolean {
    return decodeBoolean()
  }

  override fun decodeByteElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Byte {
    return decodeByte()
  }

  override fun decodeShortElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Short {
    return decodeShort()
  }

  override fun decodeIntElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Int {
    return decodeInt()
  }

  override fun decodeLongElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Long {
    return decodeLong()
  }

  override fun decodeFloatElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Float {
    return decodeFloat()
  }

  override fun decodeDoubleElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Double {
    return decodeDouble()
  }

  override fun decodeCharElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Char {
    return decodeChar()
  }

  override fun decodeStringElement(
    descriptor: SerialDescriptor,
    index: Int
  ): String {
    return decodeString()
  }

  /**
   * Looks up the element's own descriptor before calling decodeInline, which in this class returns
   * the decoder itself.
   */
  override fun decodeInlineElement(
    descriptor: SerialDescriptor,
    index: Int
  ): Decoder {
    return decodeInline(descriptor.getElementDescriptor(index))
  }

  override fun decodeInline(
    descriptor: SerialDescriptor
  ): Decoder {
    return this
  }

  /**
   * With the base decodeNotNullMark, the condition is true for every element, so the deserializer
   * runs. Null comes back without decoding only when a subclass reports false for a non-nullable
   * descriptor. previousValue is never read.
   */
  override fun <T : Any> decodeNullableSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T?>,
    previousValue: T?
  ): T? {
    val desc = deserializer.descriptor
    return if (desc.isNullable || decodeNotNullMark()) {
      decodeSerializableValue<T?>(deserializer)
    } else {
      null
    }
  }

  /**
   * previousValue is ignored, so a repeated element replaces the earlier value instead of merging
   * with it.
   */
  override fun <T> decodeSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T?
  ): T {
    return decodeSerializableValue<T>(deserializer)
  }

  /**
   * Passes this decoder to the deserializer, which then calls back into the decode* methods above
   * for each field.
   */
  override fun <T> decodeSerializableValue(
    deserializer: DeserializationStrategy<T>
  ): T {
    return deserializer.deserialize(this)
  }

  /**
   * Uses the view's current translationY as the gone position, whatever the position or sceneRoot.
   */
  override fun calculateGoneY(position: Int, view: View, sceneRoot: ViewGroup): Float {
    return view.translationY
  }

  /**
   * Checks the runtime type of this decoder against each ValueHolder kind and returns the raw
   * value. Lists and maps are wrapped in WrappedArray and WrappedMap. Any other type throws
   * NoWhenBranchMatchedException.
   */
  public fun unwrapUntyped(): Any? {
    return when (val holder = this) {
      is ValueHolder.String -> holder.value
      is ValueHolder.Number -> holder.value
      is ValueHolder.Boolean -> holder.value
      is ValueHolder.Null -> holder.value
      is ValueHolder.List -> WrappedArray(holder.value)
      is ValueHolder.Map -> WrappedMap(holder.value)
      is ValueHolder.Instant -> holder.value
      is ValueHolder.Tagged -> holder.value
      else -> throw NoWhenBranchMatchedException()
    }
  }

  // untyped primitive decoders are unsupported

  override fun decodeBoolean(): Boolean {
    throwUntypedError()
  }

  override fun decodeFloat(): Float {
    throwUntypedError()
  }

  override fun decodeDouble(): Double {
    throwUntypedError()
  }

  override fun decodeChar(): Char {
    throwUntypedError()
  }

  override fun decodeString(): String {
    throwUntypedError()
  }

  /**
   * The four integral reads stay abstract, so every concrete decoder must implement them. The
   * other primitives only fail by default.
   */
  abstract override fun decodeByte(): Byte

  abstract override fun decodeInt(): Int

  abstract override fun decodeLong(): Long

  abstract override fun decodeShort(): Short

  public companion object {
    /**
     * With zero, neither synthesis bit read by adjustTypefaceStyle is set: bit 1 allows fake bold
     * and bit 2 allows fake italic.
     */
    public const val NO_FLAGS: Int = 0

    /**
     * Values that are not a Typeface are returned unchanged. A Typeface is also returned unchanged
     * when neither weight nor style synthesis applies. Example: flags=2 and style=1 give an italic
     * copy that keeps the font's own weight.
     */
    public fun adjustTypefaceStyle(flags: Int, typeface: Any?, font: FontSpec, requested: FontStyle, style: Int): Any? {
      if (typeface !is Typeface) {
        return typeface
      }
      // Fake bold needs bit 1 set, a requested weight at or above BoldThreshold that differs from
      // the font's, and a font weight below the threshold. A font that is already heavy is never
      // emboldened.
      val synthesizeWeight = (flags and 1) != 0 && font.weight != requested &&
        requested.compareTo(FontStyle.BoldThreshold) >= 0 &&
        font.weight.weight < FontStyle.BoldThreshold.weight
      // Style synthesis needs bit 2 and any nonzero style, but only style 1 turns into italic
      // below. Another nonzero style still forces a new Typeface with italic false.
      val synthesizeStyle = (flags and 2) != 0 && style != 0
      if (!synthesizeStyle && !synthesizeWeight) {
        return typeface
      }
      // Before API 28 only the four Typeface style constants can be applied. Fake bold therefore
      // becomes plain BOLD, and the exact requested weight is lost.
      if (Build.VERSION.SDK_INT < 28) {
        val italic = synthesizeStyle && style == 1
        var typefaceStyle = Typeface.NORMAL
        if (italic && synthesizeWeight) {
          typefaceStyle = Typeface.BOLD_ITALIC
        }
        else {
          if (synthesizeWeight) {
            typefaceStyle = Typeface.BOLD
          }
          else {
            if (italic) {
              typefaceStyle = Typeface.ITALIC
            }
          }
        }
        return Typeface.create(typeface, typefaceStyle)
      }
      // On API 28 and later, the weight-and-italic overload is used. The requested weight applies
      // only when synthesizing weight; otherwise the font's own weight is kept, so an italic-only
      // change leaves the weight alone.
      val weight : Int
      if (!synthesizeWeight) {
        weight = font.weight.weight
      }
      else {
        weight = requested.weight
      }
      val italic = synthesizeStyle && style == 1
      return Typeface.create(typeface, weight, italic)
    }

    /**
     * Puts the same float into both halves of the result. For example, 1.0f (raw bits 0x3F800000)
     * becomes 0x3F8000003F800000.
     */
    public fun duplicateFloatBits(f: Float): Long {
      val flong : Long = packFloatPair(f,f)
      return flong
    }

    /**
     * Maps each FormatKind one to one onto the ValueKind of the same name. If a FormatKind has no
     * branch, format_type is left unassigned, which the compiler rejects.
     */
    public fun toFormatType(c: FormatKind): ValueKind {
      val format_type : ValueKind
      when(c){
        FormatKind.STRING->{
          format_type= ValueKind.STRING
        }
        FormatKind.INTEGER->{
          format_type= ValueKind.INTEGER
        }
        FormatKind.NUMBER->{
          format_type= ValueKind.NUMBER
        }
        FormatKind.BOOLEAN->{
          format_type= ValueKind.BOOLEAN
        }
        FormatKind.DATETIME->{
          format_type= ValueKind.DATETIME
        }
        FormatKind.COLOR->{
          format_type= ValueKind.COLOR
        }
        FormatKind.URL->{
          format_type= ValueKind.URL
        }
        FormatKind.DICT->{
          format_type= ValueKind.DICT
        }
        FormatKind.ARRAY->{
          format_type= ValueKind.ARRAY
        }
      }
      return format_type
    }

      /**
       * Reports the whole text rather than a changed range. startOffset is 0 and
       * partialStartOffset is -1, which ExtractedText treats as "full text". partialEndOffset
       * covers the full length.
       */
      public fun toExtractedText(textState: TextState): ExtractedText{
        val extractedText = ExtractedText()
        val text = textState.content.text
        extractedText.text = text
        extractedText.startOffset = 0
        extractedText.partialEndOffset = text.length
        extractedText.partialStartOffset = -1
        val selection = textState.selection
        // The selection bounds are read from the packed selection value through TimeSpan.start and
        // TimeSpan.end.
        extractedText.selectionStart = TimeSpan.start(selection)
        extractedText.selectionEnd = TimeSpan.end(selection)
        // The single-line flag is set only when the text has no newline. For example, "a\nb" gives
        // flags 0.
        extractedText.flags = if (!textState.content.text.contains('\n')) {
          ExtractedText.FLAG_SINGLE_LINE
        } else {
          0
        }
        return extractedText

      }

    /**
     * Writes a flag that hasRequestedNotificationPermission reads back from the same private file
     * and key. That reader defaults to false, so both places must keep the same names.
     */
    @JvmStatic
    public fun setNotificationPermissionRequested(context: Context) {
      context.getSharedPreferences("notification_permission_prefs", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("notification_permission_requested", true)
        .apply()
    }

    // first value in the high 32 bits, second value in the low 32 bits
    public fun packFloatPair(f1: Float,f2: Float): Long {
      // The mask keeps the low word's sign bits out of the high word. Without it, -1.0f in the low
      // half (raw 0xBF800000) would sign-extend and overwrite the high 32 bits with ones.
      return f1.toRawBits().toLong() shl 32 or (f2.toRawBits().toLong() and 4294967295L)
    }

    @JvmStatic
    public fun hasRequestedNotificationPermission(context: Context): Boolean {
      return context.getSharedPreferences("notification_permission_prefs", Context.MODE_PRIVATE)
        .getBoolean("notification_permission_requested", false)
    }

    @JvmStatic
    public fun shouldShowNotificationRationale(activity: Activity): Boolean {
      // Below API 33 there is no runtime notification permission, so no rationale is ever shown.
      if (Build.VERSION.SDK_INT >= 33) {
        return activity.shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)
      } else {
        return false
      }
    }

    /**
     * The top box takes 72% of the height and holds the level indicator at 80% width. The row
     * below takes 28% and splits its width equally among three stat items. Only the outer items
     * get 16dp of padding on their outer edge. The temperature gets a degree sign, and the last
     * item leaves out the trailing flag, so StatItem's default applies there.
     */
    @Composable
    public fun StatusSummary(modifier: Modifier, level: Int, averageTime: String, temperature: Int) {
      Column(modifier = modifier.aspectRatio(1.1045576f)) {
        Box(
          modifier = Modifier.weight(0.72f).fillMaxWidth(),
          contentAlignment = Alignment.Center
        ) {
          LevelIndicator(level, Modifier.fillMaxWidth(0.8f), null)
        }
        Row(
          modifier = Modifier.fillMaxWidth().weight(0.28f).height(IntrinsicSize.Min),
          verticalAlignment = Alignment.Top
        ) {
          StatItem(
            Modifier.weight(1f).padding(start = 16.dp),
            painterResource(2131231024),
            CommonUtils.formatLevel(level),
            stringResource(2131952138),
            true
          )
          StatItem(
            Modifier.weight(1f),
            painterResource(2131231026),
            averageTime,
            stringResource(2131952140),
            true
          )
          StatItem(
            Modifier.weight(1f).padding(end = 16.dp),
            painterResource(2131231025),
            "$temperature\u00b0",
            stringResource(2131952139)
          )
        }
      }
    }

    @Composable
    public fun MeasuredContainer(modifier: Modifier, content: @Composable () -> Unit) {
      // Measuring and placing are left entirely to ContainerMeasurePolicy.
      Layout(content = content, modifier = modifier, measurePolicy = ContainerMeasurePolicy)
    }

    // Checks whether a position (packed x/y floats) lies inside the node's bounds in root coordinates
    public fun containsPosition(node: BoundsNode, position: Long): Boolean {
      // A detached node, or a coordinator whose tail is detached, returns false before any
      // coordinates are read.
      if (node.node.isAttached) {
        val coordinator = NodeUtils.requireLayoutNode(node).nodes.outerCoordinator
        if (coordinator.tail.isAttached) {
          // positionToRoot(0L) gives the node's origin in root coordinates, packed as two floats.
          // node.size, in contrast, is read as two ints, with width in the high half and height in
          // the low half.
          val rootOffset = coordinator.positionToRoot(0L)
          val left = Float.fromBits((rootOffset shr 32).toInt())
          val top = Float.fromBits((rootOffset and 0xffffffffL).toInt())
          val size = node.size
          val bottom = (size and 0xffffffffL).toInt() + top
          val x = Float.fromBits((position shr 32).toInt())
          // Every edge is inclusive. For example, origin (10,20) and size 100x50 accept x from 10
          // to 110 and y from 20 to 70.
          if (left <= x && x <= (size shr 32).toInt() + left) {
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            if (top <= y && y <= bottom) {
              return true
            }
          }
        }
      }
      return false
    }

    /**
     * Without a LinearLayoutManager the result is -1. PREVIOUS picks the first completely visible
     * item. NEXT picks the first completely visible item while the list can still scroll forward,
     * and the last one once it cannot.
     */
    public fun findScrollTargetPosition(view: RecyclerView, direction: ScrollDirection): Int {
      val manager = getLinearLayoutManager(view)
      val position = if (manager != null) {
        when (direction) {
          ScrollDirection.PREVIOUS -> manager.findFirstCompletelyVisibleItemPosition()
          ScrollDirection.NEXT -> {
            val orientation = getLinearLayoutManager(view)?.orientation
            // Orientation 0 is horizontal and 1 is vertical in LinearLayoutManager. Any other
            // value counts as unable to scroll forward.
            val canScrollForward = when (orientation) {
              0 -> view.canScrollHorizontally(1)
              1 -> view.canScrollVertically(1)
              else -> false
            }
            if (canScrollForward) {
              manager.findFirstCompletelyVisibleItemPosition()
            } else {
              manager.findLastCompletelyVisibleItemPosition()
            }
          }
        }
      } else {
        -1
      }
      // When no item is fully visible (-1), the code falls back to partially visible items: the
      // first one for PREVIOUS and the last one for NEXT.
      if (position != -1) {
        return position
      }
      val fallbackManager = getLinearLayoutManager(view)
      if (fallbackManager != null) {
        return when (direction) {
          ScrollDirection.PREVIOUS -> fallbackManager.findFirstVisibleItemPosition()
          ScrollDirection.NEXT -> fallbackManager.findLastVisibleItemPosition()
        }
      }
      return -1
    }

    public fun getItemCount(view: RecyclerView): Int {
      // Returns 0 when no layout manager is set.
      return view.layoutManager?.itemCount ?: 0
    }

    public fun createInvalidationState(): MutableState<Unit> {
      // neverEqualPolicy makes each write of Unit count as a change, so assigning the value again
      // invalidates every reader.
      return mutableStateOf(Unit, neverEqualPolicy())
    }

    /**
     * Every edge is inclusive, so a point exactly on the right or bottom edge counts as inside.
     */
    public fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
      val left = bounds.left
      if (x <= bounds.right && left <= x) {
        val top = bounds.top
        if (y <= bounds.bottom && top <= y) {
          return true
        }
      }
      return false
    }

    /**
     * Copies into a new array of newLength, cutting off or padding with zeros. For example,
     * [1,2,3] with length 5 gives [1,2,3,0,0], and with length 2 gives [1,2]. A negative length
     * throws IllegalArgumentException.
     */
    public fun copyOfFloats(original: FloatArray, newLength: Int): FloatArray {
      if (newLength < 0) {
        throw IllegalArgumentException()
      }
      val length = original.size
      if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
      }
      val copyLength = Math.min(newLength, length)
      val result = FloatArray(newLength)
      System.arraycopy(original, 0, result, 0, copyLength)
      return result
    }

    /**
     * Splits the string into segments that each start at a command letter, then parses the numbers
     * after that letter. For example, "M0 0z" gives M with [0,0], followed by z with no values.
     */
    public fun parsePathData(pathData: String): Array<PathNode> {
      val list = ArrayList<PathNode>()
      var start = 0
      var end = 1
      while (end < pathData.length) {
        // advance to the next command letter (exponent markers are not commands)
        while (end < pathData.length) {
          val c = pathData[end]
          // A character is a command if it lies in 'A'..'Z' or 'a'..'z', which the products test:
          // a product of differences is at most 0 only between the bounds. 'e' and 'E' are skipped
          // because they mark exponents inside numbers.
          if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
            break
          }
          end++
        }
        val segment = pathData.substring(start, end).trim { it <= ' ' }
        if (segment.isNotEmpty()) {
          val values: FloatArray
          // Close commands ('z' or 'Z') get an empty value array. Any other segment is scanned
          // from the character after its letter.
          if (segment[0] != 'z' && segment[0] != 'Z') {
            try {
              // A segment of n characters cannot hold more than n numbers, so n is a safe buffer
              // size. copyOfFloats then trims the buffer to count.
              val results = FloatArray(segment.length)
              val length = segment.length
              var count = 0
              var startPosition = 1
              while (startPosition < length) {
                var isPrevExponent = false
                var seenDot = false
                var foundEnd = false
                var endWithNegOrDot = false
                var currentIndex = startPosition
                while (currentIndex < segment.length) {
                  val currentChar = segment[currentIndex]
                  if (currentChar != ' ') {
                    if (currentChar != 'E' && currentChar != 'e') {
                      // A number ends at a space or comma. It also ends at a '-' that is neither
                      // at the number's start nor right after an exponent marker, and at a second
                      // '.'. Example: "M10-5.5.5" yields 10, -5.5 and 0.5.
                      when (currentChar) {
                        ',' -> {
                          isPrevExponent = false
                          foundEnd = true
                        }
                        '-' -> {
                          if (currentIndex != startPosition && !isPrevExponent) {
                            foundEnd = true
                            endWithNegOrDot = true
                          }
                          isPrevExponent = false
                        }
                        '.' -> {
                          if (!seenDot) {
                            seenDot = true
                          } else {
                            foundEnd = true
                            endWithNegOrDot = true
                          }
                          isPrevExponent = false
                        }
                        else -> isPrevExponent = false
                      }
                    } else {
                      isPrevExponent = true
                    }
                  } else {
                    isPrevExponent = false
                    foundEnd = true
                  }
                  if (foundEnd) {
                    break
                  }
                  currentIndex++
                }
                if (startPosition < currentIndex) {
                  results[count] = segment.substring(startPosition, currentIndex).toFloat()
                  count++
                }
                // When a '-' or '.' ended the number, that character begins the next number, so it
                // is not skipped. A space or comma is skipped.
                startPosition = if (endWithNegOrDot) currentIndex else currentIndex + 1
              }
              values = copyOfFloats(results, count)
            } catch (e: NumberFormatException) {
              // A malformed number is wrapped in a RuntimeException that quotes the offending
              // segment.
              throw RuntimeException("error in parsing \"$segment\"", e)
            }
          } else {
            values = FloatArray(0)
          }
          list.add(PathNode(segment[0], values))
        }
        start = end
        end++
      }
      // Picks up a final command letter that the loop never emitted, such as the trailing 'z' in
      // "M0 0z" or a one-character string. An empty string yields an empty array.
      if (end - start == 1 && start < pathData.length) {
        list.add(PathNode(pathData[start], FloatArray(0)))
      }
      return list.toTypedArray()
    }

    public fun deepCopyNodes(source: Array<PathNode>): Array<PathNode> {
      // Builds a new array of the same size, making one PathNode from each source node through
      // PathNode's copy constructor.
      return Array(source.size) { PathNode(source[it]) }
    }

    public fun findRequiredView(id: Int, view: View): View {
      val found = view.findViewById<View>(id)
      // A missing view is an error here rather than a null result. The message names the resource
      // so the failure can be traced.
      if (found == null) {
        throw IllegalStateException("View with id [" + view.resources.getResourceName(id) + "] doesn't exist")
      }
      return found
    }

    /**
     * The type/subtype pattern must match at the start of the string, or require throws
     * IllegalArgumentException. The type is lowercased with Locale.US, so case does not depend on
     * the device locale.
     */
    public fun parseMediaType(mediaType: String): MediaType {
      val typeSubtype = MediaType.TYPE_SUBTYPE.matcher(mediaType)
      require(typeSubtype.lookingAt()) { "No subtype found for: \"$mediaType\"" }
      val type = typeSubtype.group(1).lowercase(Locale.US)
      typeSubtype.group(2).lowercase(Locale.US)
      val parameterNamesAndValues = ArrayList<String>()
      val parameter = MediaType.PARAMETER.matcher(mediaType)
      var position = typeSubtype.end()
      // Parameters are matched one after another, each starting exactly where the previous match
      // ended. Any gap that does not fit PARAMETER throws IllegalArgumentException and quotes the
      // rest of the string.
      while (position < mediaType.length) {
        parameter.region(position, mediaType.length)
        require(parameter.lookingAt()) {
          "Parameter is not formatted correctly: \"${mediaType.substring(position)}\" for: \"$mediaType\""
        }
        val name = parameter.group(1)
        // A match without a name group moves the position forward and records nothing.
        if (name == null) {
          position = parameter.end()
          continue
        }
        val token = parameter.group(2)
        // The value comes from group 3 when group 2 is absent. A token wrapped in single quotes
        // loses them only when something lies between the quotes. Names and values are stored
        // alternately in one flat array.
        val value = when {
          token == null -> parameter.group(3)
          token.startsWith("'") && token.endsWith("'") && token.length > 2 -> token.substring(1, token.length - 1)
          else -> token
        }
        parameterNamesAndValues.add(name)
        parameterNamesAndValues.add(value)
        position = parameter.end()
      }
      return MediaType(mediaType, type, parameterNamesAndValues.toTypedArray())
    }

    /**
     * Walks up from the view, checking each view's tag under the same key that setViewTreeOwner
     * writes. It returns the first TreeOwner found, or null once the parent is no longer a View.
     */
    public fun findViewTreeOwner(view: View): TreeOwner? {
      var current: View? = view
      while (current != null) {
        val owner = current.getTag(2131362616) as? TreeOwner
        if (owner != null) {
          return owner
        }
        val parent = CommonUtils.parentOf(current)
        current = parent as? View
      }
      return null
    }

    public fun createViewModelFactory(
      activity: AppCompatActivity,
      delegateFactory: ViewModelProvider.Factory
    ): InjectingViewModelFactory {
      // The entry point must be an ActivityComponent, or the cast throws. Its view-model keys and
      // a builder over its app and retained components feed the factory.
      val component = EntryPoints.get(FactoryEntryPoint::class.java, activity) as ActivityComponent
      val keys = component.viewModelKeys()
      val builder = ComponentBuilder(component.appComponent, component.retainedComponent)
      // requireNonNull makes a null delegateFactory, as a Java caller could pass, fail here with
      // NullPointerException instead of later.
      return InjectingViewModelFactory(keys, Objects.requireNonNull(delegateFactory), builder)
    }

    /**
     * The activity's default view-model factory: the app's factory builds the view models it
     * has an initializer for, and any other class goes to delegateFactory.
     */
    @JvmStatic
    public fun createComponentHolder(
      activity: Activity,
      delegateFactory: ViewModelProvider.Factory
    ): ViewModelProvider.Factory {
      // The application must be App, or the cast throws ClassCastException. The app factory is
      // read once and captured by the returned factory.
      val appFactory = (activity.application as App).viewModelFactory
      return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
          return try {
            appFactory.create(modelClass, extras)
          } catch (e: IllegalArgumentException) {
            // The app's factory has no initializer for this class.
            delegateFactory.create(modelClass, extras)
          }
        }
      }
    }

    /**
     * Works out a child's measure spec from the parent spec minus padding, clamped to at least 0.
     * A non-negative childDimension gives EXACTLY at that size in every known parent mode. -1, -2
     * and -3 are sized from the available space, minSize and maxSize. Result mode 0 is
     * UNSPECIFIED.
     */
    public fun getChildMeasureSpec(spec: Int, padding: Int, childDimension: Int, minSize: Int, maxSize: Int): Int {
      val mode = View.MeasureSpec.getMode(spec)
      val available = View.MeasureSpec.getSize(spec) - padding
      var resultSize = childDimension
      var resultMode = 0
      val max = Math.max(0, available)
      // The branches are ordered by parent mode: AT_MOST at the bottom, then UNSPECIFIED, then
      // EXACTLY. Any other mode gives size 0 and mode 0 for every child. Other negative child
      // dimensions also give size 0.
      if (mode != View.MeasureSpec.AT_MOST) {
        if (mode != View.MeasureSpec.UNSPECIFIED) {
          if (mode != View.MeasureSpec.EXACTLY) {
            resultSize = 0
          } else if (resultSize < 0 || resultSize > Int.MAX_VALUE) {
            if (resultSize != -1) {
              if (resultSize == -2) {
                if (maxSize == Int.MAX_VALUE) {
                  resultSize = max
                } else {
                  resultSize = maxSize
                  resultMode = View.MeasureSpec.AT_MOST
                }
              } else if (resultSize != -3) {
                resultSize = 0
              } else {
                resultSize = Math.min(Math.max(max, minSize), maxSize)
                resultMode = View.MeasureSpec.AT_MOST
              }
            } else {
              resultSize = max
              resultMode = View.MeasureSpec.EXACTLY
            }
          } else {
            resultMode = View.MeasureSpec.EXACTLY
          }
        } else if (resultSize < 0 || resultSize > Int.MAX_VALUE) {
          if (resultSize == -1) {
            resultSize = max
          } else if (resultSize == -2 || resultSize == -3) {
            if (maxSize == Int.MAX_VALUE) {
              resultSize = max
            } else {
              resultSize = maxSize
              resultMode = View.MeasureSpec.AT_MOST
            }
          } else {
            resultSize = 0
          }
        } else {
          resultMode = View.MeasureSpec.EXACTLY
        }
      } else if (resultSize < 0 || resultSize > Int.MAX_VALUE) {
        if (resultSize == -1) {
          resultSize = max
          resultMode = View.MeasureSpec.AT_MOST
        } else if (resultSize == -2) {
          if (maxSize == Int.MAX_VALUE) {
            resultSize = max
          } else {
            resultSize = maxSize
            resultMode = View.MeasureSpec.AT_MOST
          }
        } else if (resultSize != -3) {
          resultSize = 0
        } else {
          resultSize = Math.min(Math.max(max, minSize), maxSize)
          resultMode = View.MeasureSpec.AT_MOST
        }
      } else {
        resultMode = View.MeasureSpec.EXACTLY
      }
      return View.MeasureSpec.makeMeasureSpec(resultSize, resultMode)
    }

    /**
     * Applies only to ellipsized left-to-right lines whose left edge lies left of 0. The visible
     * width is the ellipsis position minus lineLeft, plus the width of the ellipsis character.
     * Example: width 200, lineLeft -30, ellipsis at x 150 and an ellipsis 10 wide give 180+10=190,
     * so left alignment returns 10+30=40.
     */
    public fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
      val lineLeft = layout.getLineLeft(line)
      if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f) {
        val lineStart = layout.getLineStart(line)
        val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val textWidth = paint.measureText("\u2026") + ellipsisOffset
        val alignment = layout.getParagraphAlignment(line)
        val abs: Float
        val offset: Float
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
          abs = Math.abs(lineLeft)
          // Centered lines split the leftover width in half before |lineLeft| is added.
          offset = (layout.width - textWidth) / 2f
        } else {
          abs = Math.abs(lineLeft)
          offset = layout.width - textWidth
        }
        return offset + abs
      }
      return 0f
    }

    /**
     * The right-to-left counterpart: applies only to ellipsized RTL lines that extend past the
     * layout's right edge. The result is usually negative. Example: width 200, lineRight 230,
     * ellipsis at x 50 and an ellipsis 10 wide give textWidth 190 and offset 10, so
     * 200-230-10=-40.
     */
    public fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
      if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == Layout.DIR_RIGHT_TO_LEFT && layout.width < layout.getLineRight(line)) {
          val lineStart = layout.getLineStart(line)
          val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
          val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
          val textWidth = paint.measureText("\u2026") + ellipsisOffset
          val alignment = layout.getParagraphAlignment(line)
          val overflow: Float
          val offset: Float
          if (alignment == Layout.Alignment.ALIGN_CENTER) {
            overflow = layout.width - layout.getLineRight(line)
            offset = (layout.width - textWidth) / 2f
          } else {
            overflow = layout.width - layout.getLineRight(line)
            offset = layout.width - textWidth
          }
          return overflow - offset
        }
      }
      return 0f
    }

    public fun keyOf(event: KeyEvent): Long {
      // Uses only the key code. Action, modifiers and repeat count have no effect on the result.
      return Keys.fromKeyCode(event.keyCode)
    }

    public fun getLinearLayoutManager(view: RecyclerView): LinearLayoutManager? {
      // Returns null for any other layout manager, which the scroll helpers below treat as having
      // no orientation.
      return view.layoutManager as? LinearLayoutManager
    }

    public fun getNavigatorName(navigatorClass: Class<*>): String {
      val annotationNames = NavigatorRegistry.annotationNames
      var name = annotationNames[navigatorClass]
      if (name == null) {
        val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
        name = annotation?.value
        require(name != null && name.length > 0) {
          "No @Navigator.Name annotation found for " + navigatorClass.simpleName
        }
        annotationNames[navigatorClass] = name
      }
      return name!!
    }

    public fun getMessagingPrefs(context: Context): SharedPreferences {
      // Prefers the application context so the returned preferences are not tied to an activity.
      // It falls back to the given context when applicationContext is null.
      return (context.applicationContext ?: context)
        .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
    }

    public fun keyEventType(event: KeyEvent): Int {
      // Down maps to 2, up maps to 1, and any other action maps to 0.
      return when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
      }
    }

    /**
     * Turns a single-bit type into its bit position, so 16 gives 4 and 512 gives 9. Combined masks
     * such as 3, and any value outside these ten bits, throw IllegalArgumentException.
     */
    public fun insetsTypeIndex(type: Int): Int {
      return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
      }
    }

    public fun extractBits(value: Int, shift: Int): Int {
      // Reads the 5-bit field that starts at shift. For example, 352 (0b101100000) with shift 5
      // gives 0b01011 = 11.
      return value shr shift and 0x1f
    }

    // Check notification permission
    @JvmStatic
    public fun hasNotificationPermission(context: Context): Boolean {
      // Before TIRAMISU there is no runtime notification permission to grant, so the method
      // reports true.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
      } else {
        true
      }
    }

    /** Opens the system page of this app's notification settings. */
    @JvmStatic
    public fun launchExternal(context: Context) {
      val intent = android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }

    public fun isIgnoringBatteryOptimizations2(context: Context): Boolean {
      val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
      // Asks PowerManager whether this package is exempt from battery optimizations.
      return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    public fun isXiaomiPopupAllowed(context: Context): Boolean {
      // The op number is passed straight to checkXiaomiOp. On other manufacturers the result is
      // true.
      return checkXiaomiOp(context, 10021)
    }

    public fun isXiaomiAutostartAllowed(context: Context): Boolean {
      return checkXiaomiOp(context, 10020)
    }

    /**
     * Both ops must be allowed. On devices where checkXiaomiOp skips the query, both calls return
     * true.
     */
    public fun isBackgroundAllowed(context: Context): Boolean {
      return isXiaomiAutostartAllowed(context) && isXiaomiPopupAllowed(context)
    }

    @Suppress("PrivateApi")
    private fun checkXiaomiOp(context: Context, op: Int): Boolean {
      // Any other manufacturer counts as allowed without a query. The lowercase comparison uses
      // Locale.ROOT, so the device locale cannot change the match.
      if (Build.MANUFACTURER.lowercase(Locale.ROOT) != "xiaomi") return true
      return try {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Calls the hidden checkOpNoThrow(int, int, String) by reflection with this app's uid and
        // package. Only MODE_ALLOWED counts as allowed.
        val method = AppOpsManager::class.java.getDeclaredMethod(
          "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
        )
        val mode = method.invoke(appOps, op, android.os.Process.myUid(), context.packageName) as Int
        mode == AppOpsManager.MODE_ALLOWED
      } catch (e: Exception) {
        // Any failure, such as a missing method, denied access or a bad cast, is treated as not
        // allowed.
        false
      }
    }

    public fun launchOperation(tracer: Tracer, label: String, executor: TaskExecutor, block: () -> Unit): Operation {
      // The state holder starts at INITIAL_STATE. The same liveData goes into the resolver and
      // into the returned Operation, so both share one state holder.
      val liveData = MutableLiveData(Operation.INITIAL_STATE)
      val future = Futures.create(OperationResolver(executor, tracer, label, block, liveData))
      return Operation(liveData, future)
    }

    public fun openAppDetailsSettings(context: Context) {
      // Opens this package's details page. NEW_TASK lets non-activity contexts start it.
      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context.startActivity(intent)
    }

    /**
     * Tries four destinations in order: a manufacturer battery page, tried only when the
     * manufacturer name contains the compared string; the power usage summary; the details page of
     * the given packageName; and general settings. Each one starts only if resolveActivity finds a
     * handler, and the first success returns.
     */
    public fun openBatterySettings(context: Context, packageName: String) {
      if (Build.MANUFACTURER.lowercase(Locale.ROOT).contains("samsung")) {
        try {
          val intent = Intent().apply {
            component = ComponentName(
              "com.samsung.android.lool",
              "com.samsung.android.sm.ui.battery.BatteryActivity"
            )
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
          if (context.packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent)
            return
          }
        } catch (e: Exception) {}
      }

      // Fallback 1: Battery usage summary screen
      try {
        val fallbackIntent1 = Intent(Intent.ACTION_POWER_USAGE_SUMMARY).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (context.packageManager.resolveActivity(fallbackIntent1, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY) != null) {
          context.startActivity(fallbackIntent1)
          return
        }
      } catch (e: Exception) {}

      try {
        val fallbackIntent2 = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
          data = Uri.fromParts("package", packageName, null)
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (context.packageManager.resolveActivity(fallbackIntent2, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY) != null) {
          context.startActivity(fallbackIntent2)
          return
        }
      } catch (e: Exception) {}

      // Fallback 3: General settings
      try {
        val fallbackIntent3 = Intent(Settings.ACTION_SETTINGS).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (context.packageManager.resolveActivity(fallbackIntent3, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY) != null) {
          context.startActivity(fallbackIntent3)
        }
      } catch (e: Exception) {}
    }


    // Open usage access settings
    public fun openUsageAccessSettings(context: Context) {
      // This intent has no FLAG_ACTIVITY_NEW_TASK, so the context should be an activity.
      val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
      context.startActivity(intent)

      // The toast is posted to the main looper 400 ms after the settings screen is started, so the
      // call works from any thread.
      Handler(Looper.getMainLooper()).postDelayed({
        ToastKit.showToast(
          context,
          context.getString(R.string.app_ready_to_use),
          R.drawable.ic_done
        )
      }, 400)
    }

    public fun openPermissionEditor(context: Context) {
      // First tries a manufacturer-specific permission editor, addressed by explicit class name
      // and this package. The start itself throws when no such activity exists, and that sends
      // control to the catch block.
      try {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
        intent.putExtra("extra_pkgname", context.packageName)
        context.startActivity(intent)
      } catch (e: Exception) {
        e.printStackTrace()
        val packageName = context.packageName
        try {
          val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }

          // The fallback opens the app details page only if a handler resolves. A second failure
          // is swallowed.
          if (context.packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent)
          }
        } catch (e2: Exception) {}
      }
    }

    public fun parseMediaTypeOrNull(mediaType: String): MediaType? {
      return try {
        // Turns the IllegalArgumentException that parseMediaType's require checks throw into null.
        // Other exceptions still propagate.
        parseMediaType(mediaType)
      } catch (e: IllegalArgumentException) {
        null
      }
    }

    public fun getOrCreateComponent(
      holder: ComponentHolder,
      context: Context,
      parsingHistogramReporter: ParsingHistogramReporter
    ): DataComponent {
      // The holder's cache must be a CachedValue. A non-null cached value is returned as the
      // DataComponent without building anything.
      val cached = (holder.cache as CachedValue).value
      if (cached != null) {
        return cached as DataComponent
      }
      val reporterAdapter = ReporterAdapter(parsingHistogramReporter, 1)
      val config = SourceConfig(8)
      val dataSource = DataSource(context, config, "")
      val lazyProvider = LazyProvider(1, DataParser(reporterAdapter, 1))
      val errorCollector = ErrorCollector()
      CopyOnWriteArraySet<Any>()
      TemplateStore(dataSource, ParsingLogger.DEFAULT, errorCollector, lazyProvider)
      Lazies.create(DefaultInitializer(0))
      val cache = DataCache()
      LinkedHashMap<Any, Any>()
      val repository = DataRepository(dataSource)
      // The new component is stored in the holder's cache before it is returned, so later calls
      // with the same holder reuse it.
      return DataComponent(cache, repository, dataSource).also { (holder.cache as CachedValue).value = it }
    }

    @Composable
    public fun rememberResultLauncher(onResult: (Any?) -> Unit): LauncherHolder {
      // rememberLauncherForActivityResult keeps the launcher across recompositions and must be
      // called during composition. The holder wraps that launcher.
      val launcher = rememberLauncherForActivityResult(ResultContract(2), onResult)
      return LauncherHolder(launcher)
    }

    public fun getMaxScrollOffset(view: RecyclerView): Int {
      val orientation = getLinearLayoutManager(view)?.orientation
      // Only a LinearLayoutManager with orientation 0 measures horizontally. Any other case,
      // including a missing or non-linear manager, uses the vertical range. Example: range 2000,
      // height 800 and padding 16+16 give 1232.
      return if (orientation == null || orientation != 0) {
        view.computeVerticalScrollRange() - view.height + view.paddingTop + view.paddingBottom
      } else {
        view.computeHorizontalScrollRange() - view.width + view.paddingLeft + view.paddingRight
      }
    }

    public fun scrollToOffset(view: RecyclerView, offset: Int, unit: SizeUnit, metrics: DisplayMetrics, smooth: Boolean) {
      var value = offset
      // Converts the offset to pixels first. SP results are rounded, and DP goes through dpToPx.
      when (unit) {
        SizeUnit.PX -> {}
        SizeUnit.SP -> value = UnitConversions.spToPx(value, metrics).roundToInt()
        SizeUnit.DP -> value = UnitConversions.dpToPx(value, metrics)
      }
      // Without a LinearLayoutManager the method returns after the conversion, without scrolling.
      val manager = getLinearLayoutManager(view) ?: return
      val scroll: (Int, Int) -> Unit = if (smooth) view::smoothScrollBy else view::scrollBy
      // The offset is an absolute target, so the scroll is the difference from the current offset.
      // For example, a target of 300px with a current offset of 120 scrolls by 180.
      when (manager.orientation) {
        0 -> scroll(value - view.computeHorizontalScrollOffset(), 0)
        1 -> scroll(0, value - view.computeVerticalScrollOffset())
      }
    }

    public fun setViewTreeOwner(view: View, owner: TreeOwner?) {
      // Writes the same tag key that findViewTreeOwner reads. Passing null clears the owner for
      // this view.
      view.setTag(2131362616, owner)
    }

  }
}

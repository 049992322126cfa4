package Q

import android.content.ClipData
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/**
 * A text field's selection: j_3 whether it is editable, j its value (text and packed selection),
 * h whether it is enabled, d its layout state, f the clipboard (an H0.j).
 */
class J_2(@JvmField val j_3: State<Boolean>) {
    @JvmField
    var enabled = true

    @JvmField
    var value = Value(Text(""), 0L)

    @JvmField
    var d: FieldState? = null

    @JvmField
    var f: Any? = null

    fun h(): Boolean = enabled

    fun j(): Value = value

    /** Ends the selection: the cursor goes to position's character, or (null) to the selection's end. */
    fun e(position: n0.a_2?) {
        val layout = d?.d()
        val at = if (position != null && layout != null) {
            layout.getOffsetForPosition(Offset(n0.a_2.d(position.a), n0.a_2.e(position.a)))
        } else {
            maxOf(start(), end())
        }
        select(at, at)
    }

    fun select(start: Int, end: Int) {
        value = Value(value.a, (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))
    }

    /** Runs a context-menu item: 0 cut, 1 copy, 2 paste, 3 select all. */
    fun menuAction(kind: Int) {
        val text = value.a.c
        val min = minOf(start(), end())
        val max = maxOf(start(), end())
        val clipboard = (f as H0.j?)?.a
        when (kind) {
            0, 1 -> {
                clipboard?.setPrimaryClip(ClipData.newPlainText("", text.substring(min, max)))
                if (kind == 0) replace(min, max, "")
            }
            2 -> {
                val pasted = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text ?: return
                replace(min, max, pasted.toString())
            }
            else -> select(0, text.length)
        }
    }

    private fun replace(min: Int, max: Int, inserted: String) {
        val text = value.a.c
        value = Value(Text(text.substring(0, min) + inserted + text.substring(max)), 0L)
        select(min + inserted.length, min + inserted.length)
    }

    private fun start(): Int = (value.b ushr 32).toInt()

    private fun end(): Int = value.b.toInt()

    /** A text field's value: a the text, b the selection (start high, end low). */
    class Value(@JvmField val a: Text, @JvmField val b: Long)

    /** c the plain text. */
    class Text(@JvmField val c: String)

    /** d the text's current layout, null before the first one. */
    class FieldState {
        @JvmField
        var layout: TextLayoutResult? = null

        fun d(): TextLayoutResult? = layout
    }
}

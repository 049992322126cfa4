package R0

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * A text layout: a its input (a.a.c the text), e the line of an offset, a and i the direction of
 * the text run and of the paragraph at an offset.
 */
class M_2(@JvmField val result: TextLayoutResult) {
    class Text(@JvmField val c: String)

    class Input(@JvmField val a: Text)

    @JvmField
    val a = Input(Text(result.layoutInput.text.text))

    fun e(offset: Int): Int = result.getLineForOffset(offset)

    fun a(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)

    fun i(offset: Int): ResolvedTextDirection = result.getParagraphDirection(offset)
}

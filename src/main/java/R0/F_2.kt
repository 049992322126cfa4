@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalTextApi::class)

package R0

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import app.serial.ValueDecoder
import ha.c_2

/** Compose's savers of text values, each seen by its restore function c. */
object F_2 {
    /** A saver as the restore code uses it: c turns a saved value back into the value. */
    class Saver(@JvmField val c: c_2)

    private fun restorer(restore: (Any) -> Any?) = Saver(object : c_2 {
        override fun invoke(saved: Any?) = restore(saved!!)
    })

    /** A list of annotation ranges. */
    @JvmField val a = Saver(ValueDecoder(26))
    /** One annotation range. */
    @JvmField val b = Saver(ValueDecoder(29))
    @JvmField val c = restorer { VerbatimTtsAnnotation(it as String) }
    @JvmField val d = restorer { UrlAnnotation(it as String) }
    /** A link to a URL. */
    @JvmField val e = Saver(ValueDecoder(23))
    @JvmField val f = restorer {
        val list = it as List<*>
        LinkAnnotation.Clickable(list[0] as String, list[1]?.let { styles -> i.c(styles) as TextLinkStyles? }, null)
    }
    @JvmField val g = restorer { ParagraphStyleSaver.restore(it) }
    @JvmField val h = restorer { SpanStyleSaver.restore(it) }
    /** The styles of a link. */
    @JvmField val i = Saver(ValueDecoder(13))
    /** A text size. */
    @JvmField val q = Saver(ValueDecoder(22))
    /** An offset. */
    @JvmField val r = Saver(ValueDecoder(24))
    /** A locale. */
    @JvmField val t = Saver(ValueDecoder(27))
}

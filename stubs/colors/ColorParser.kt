package colors

import android.graphics.Color

/** Stand-in for DivKit (Yandex, not served by any registry here): parses a #RRGGBB or #AARRGGBB color. */
object ColorParser {
    @JvmStatic
    fun parse(string: String): Int = Color.parseColor(string)
}

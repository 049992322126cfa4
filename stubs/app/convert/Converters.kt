// Stand-in for DivKit (Yandex, served by no registry here): reads a text's font style.
package app.convert

import app.expressions.Key
import app.model.FontSpec

object Converters {
    fun toFontStyle(spec: FontSpec, key: Key): Any? = spec
}

package variables

import model.Variable

/** Stand-in for DivKit (Yandex, not served by any registry here): a color variable. */
class ColorVariable(name: String, override val value: Int) : Variable(name)

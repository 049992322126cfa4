package variables

import model.Variable

/** Stand-in for DivKit (Yandex, not served by any registry here): a boolean variable. */
class BooleanVariable(name: String, override val value: Boolean) : Variable(name)

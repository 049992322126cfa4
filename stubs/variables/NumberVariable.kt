package variables

import model.Variable

/** Stand-in for DivKit (Yandex, not served by any registry here): a number variable. */
class NumberVariable(name: String, override val value: Double) : Variable(name)

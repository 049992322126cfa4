package variables

import model.Variable

/** Stand-in for DivKit (Yandex, not served by any registry here): a integer variable. */
class IntegerVariable(name: String, override val value: Long) : Variable(name)

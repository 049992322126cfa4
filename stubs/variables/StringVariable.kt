package variables

import model.Variable

/** Stand-in for DivKit (Yandex, not served by any registry here): a string variable. */
class StringVariable(name: String, override val value: String) : Variable(name)

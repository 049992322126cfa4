package variables

import model.Variable
import org.json.JSONArray

/** Stand-in for DivKit (Yandex, not served by any registry here): a array variable. */
class ArrayVariable(name: String, override val value: JSONArray) : Variable(name)

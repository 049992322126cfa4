package variables

import model.Variable
import org.json.JSONObject

/** Stand-in for DivKit (Yandex, not served by any registry here): a dict variable. */
class DictVariable(name: String, override val value: JSONObject) : Variable(name)

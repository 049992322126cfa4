package La

import kotlinx.serialization.json.JsonPrimitive

object M_2 {
    /** Appends value as a quoted, escaped JSON string. */
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}

package Ka

/** A JSON value. */
typealias n_2 = kotlinx.serialization.json.JsonElement

/*
 * Holds a map of string keys to values; each constructor copies the given map into a new private
 * HashMap, so later changes to the source map do not show up here. equals and hashCode compare
 * arrays by their contents, so two instances holding equal arrays count as equal.
 */
package app.work.data

import app.work.util.DataChecks

class Data {

    private val values: HashMap<String, Any?>

    constructor(values: LinkedHashMap<String, Any?>) {
        this.values = HashMap(values)
    }

    constructor(other: Data) {
        values = HashMap(other.values)
    }

    fun getString(key: String): String? = values[key] as? String
    fun isString(key: String): Boolean = values[key] is String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        // The key sets must match first; a null value then matches only null, and nested arrays
        // are compared deeply.
        return values.keys == other.values.keys && values.entries.all { (key, v1) ->
            val v2 = other.values[key]
            when {
                v1 == null || v2 == null -> v1 == v2
                v1 is Array<*> && v2 is Array<*> -> v1.contentDeepEquals(v2)
                else -> v1 == v2
            }
        }
    }

    override fun hashCode(): Int {
        // Summing entry hashes makes the result independent of iteration order; an array entry
        // uses key hash xor deep content hash, matching how a plain entry hashes.
        return 31 * values.entries.sumOf {
            val value = it.value
            when (value) {
                is Array<*> -> it.key.hashCode() xor value.contentDeepHashCode()
                else -> it.hashCode()
            }
        }
    }

    override fun toString(): String {
        return "Data {" + values.entries.joinToString { (key, value) -> "$key : $value" } + "}"
    }

    companion object {

        @JvmField
        val EMPTY = Data(LinkedHashMap()).also { DataChecks.verify(it) }
    }
}

package L7

/** A named variable: a its name. */
open class s_2(private val name: String) {
    fun a(): String = name
}

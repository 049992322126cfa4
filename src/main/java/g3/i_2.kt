package g3

/** A ticker: b() runs its block a. */
class i_2(@JvmField val a: () -> Any?) {
    fun b(): Any? = a()
}

package j6

/** A cache of the given size; c the value it currently holds. */
class c_2(@JvmField val a: Int) {
    @JvmField
    var c: Any? = null
}

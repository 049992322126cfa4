package O8

/** A count c kept under the two keys a and b. */
class a_2(@JvmField val a: String, @JvmField val b: String) {
    @JvmField
    var c: Int = 0
}

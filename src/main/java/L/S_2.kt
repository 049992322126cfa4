package L

/** A text field's state: a which handles it shows, c its keyboard controller (an H0.r0_2, null if none). */
class S_2(@JvmField val c: Any?) {
    var handleState: H_2 = H_2.None

    fun a(): H_2 = handleState
}

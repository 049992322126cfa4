package R2

/** The open database a helper hands out, once opened; a is the kind of holder. */
class j(@JvmField val a: Int) {
    @JvmField var b: Any? = null
}

package Ka

/** The settings of a JSON instance a caller may change (see Ka.k for a to d). */
class i_2 {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = false
}

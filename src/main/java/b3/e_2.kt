package b3

/** Loads images through b, with c serving the formats b lacks. */
class e_2 {
    @JvmField
    var b: i7.d_2? = null

    @JvmField
    var c: Any? = null

    fun loadImage(imageUrl: String, callback: i7.c_2): i7.e_2 = b!!.loadImage(imageUrl, callback)

    fun loadImageBytes(imageUrl: String, callback: i7.c_2): i7.e_2 = b!!.loadImageBytes(imageUrl, callback)
}

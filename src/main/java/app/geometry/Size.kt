package app.geometry

object Size {
    /** The width of a packed size (its high 32 bits hold the float's bits). */
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
}

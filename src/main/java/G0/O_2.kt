package G0

/**
 * Placing rulers for a layout: e the coordinator it is placed with, b whether rulers were placed,
 * c the first position in the root (unset: 0x7FFFFFFF7FFFFFFF), d the size then; a gives a ruler its value.
 */
class O_2(@JvmField val e: Coordinator) {
    @JvmField
    var b = false

    @JvmField
    var c = 9223372034707292159L

    @JvmField
    var d = 0L

    /** The value each ruler was given. */
    val values = HashMap<Any, Int>()

    fun a(ruler: Any, value: Int) {
        values[ruler] = value
    }

    /** v0 the layout's coordinates; x0 the layout, whose G is told when its rulers change. */
    class Coordinator(private val coordinates: Coordinates, @JvmField val G: Invalidation) {
        fun v0(): Coordinates = coordinates

        fun x0(): Coordinator = this
    }

    /** F the root position of a local offset, f the size (packed width/height). */
    interface Coordinates {
        fun F(offset: Long): Long

        fun f(): Long
    }

    /** b asks for the layout to be placed again. */
    fun interface Invalidation {
        fun b()
    }
}

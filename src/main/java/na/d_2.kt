package na

/** A closed float range: a its start, b its end. */
class d_2(@JvmField val a: Float, @JvmField val b: Float) : ClosedFloatingPointRange<Float> {
    override val start: Float get() = a
    override val endInclusive: Float get() = b
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}

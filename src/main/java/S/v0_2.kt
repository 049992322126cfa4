package S

/**
 * A navigation bar item's colours, packed: selected icon a and text b, indicator c, unselected d
 * and e, disabled f and g.
 */
class v0_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
)

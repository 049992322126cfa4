package S

/** The scope a drag body moves through; a says what b is. */
class l1_2(@JvmField val b: Any?, @JvmField val a: Int)

package d1

/** A text size packed in one long (see j5.b_2.C); c is the unspecified size. */
class o_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val c: Long = j5.b_2.C(0L, Float.NaN)
    }
}

package v

/**
 * An index-ordered sparse array: d holds the values, a removed slot holds [p_2.c] and b says
 * such slots wait to be dropped; g is the count and h the value at a position, both after the
 * removed slots are dropped.
 */
class Q_2 {
    @JvmField
    var d: Array<Any?> = arrayOfNulls(10)

    @JvmField
    var b: Boolean = false

    private var size = 0

    private fun gc() {
        var kept = 0
        for (i in 0 until size) {
            val value = d[i]
            if (value !== p_2.c) {
                d[kept++] = value
            }
        }
        for (i in kept until size) {
            d[i] = null
        }
        size = kept
        b = false
    }

    fun g(): Int {
        if (b) gc()
        return size
    }

    fun h(index: Int): Any? {
        if (b) gc()
        return d[index]
    }
}

// Stand-in for the PremiumHelper SDK's purchases-performance tracker (com.zipoapps, served by no
// registry here): the offers' loading times (a..b, e..f), cache flags c and h, screen d, failed SKUs g.
package f9

class d_2 {
    @JvmField var a = 0L
    @JvmField var b = 0L
    @JvmField var c = false
    @JvmField var d = ""
    @JvmField var e = 0L
    @JvmField var f = 0L
    @JvmField var g: List<String> = emptyList()
    @JvmField var h = false

    fun calculateDuration(end: Long, start: Long): Long = end - start

    fun booleanToString(value: Boolean): String = if (value) "yes" else "no"

    fun listToCsv(values: List<String>): String = values.joinToString(",")
}

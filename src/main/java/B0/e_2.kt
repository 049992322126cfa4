package B0

/** A 2-D velocity tracker: a follows x, b follows y, c the time of the last sample (0 = none). */
class e_2 {
    @JvmField
    val a = Axis()

    @JvmField
    val b = Axis()

    @JvmField
    var c: Long = 0L

    /** One axis: d the ring of the last samples, b where the next one goes. */
    class Axis {
        @JvmField
        val d = arrayOfNulls<a_2>(20)

        @JvmField
        var b = 0

        fun add(time: Long, value: Float) {
            d[b] = a_2(time, value)
            b = (b + 1) % d.size
        }

        /**
         * The velocity (units per second) from the oldest to the newest sample within the last 100 ms,
         * clamped to [-maximum, maximum]; 0 with fewer than two samples.
         */
        fun d(maximum: Float): Float {
            val newest = d[(b + d.size - 1) % d.size] ?: return 0.0F
            var oldest = newest
            for (i in 1 until d.size) {
                val sample = d[(b + d.size - 1 - i) % d.size] ?: break
                if (newest.a - sample.a > 100L) break
                oldest = sample
            }
            val elapsed = newest.a - oldest.a
            if (elapsed <= 0L) return 0.0F
            val velocity = (newest.b - oldest.b) * 1000.0F / elapsed
            return velocity.coerceIn(-maximum, maximum)
        }
    }
}

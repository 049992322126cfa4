package metrics

/** A source of two counts that are read together from one snapshot. */
fun interface StatsSource {
    fun current(): Stats

    /** One snapshot of the two counts. */
    class Stats(@JvmField val primaryCount: Int, @JvmField val secondaryCount: Int)
}

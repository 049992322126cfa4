package B1

/** Orders state paths by top state id, then item by item, a path before the paths it leads into. */
class c_2(private val kind: Int) : Comparator<l7.c_2> {
    override fun compare(x: l7.c_2, y: l7.c_2): Int {
        if (x.a != y.a) return x.a.compareTo(y.a)
        for (i in 0 until minOf(x.b.size, y.b.size)) {
            val byDiv = x.b[i].first.compareTo(y.b[i].first)
            if (byDiv != 0) return byDiv
            val byState = x.b[i].second.compareTo(y.b[i].second)
            if (byState != 0) return byState
        }
        return x.b.size.compareTo(y.b.size)
    }
}

package Z

/** Builds an immutable list: add appends, e gives the list built. */
class f_2(start: List<Any?>) {
    private val items = ArrayList(start)

    fun add(item: Any?): Boolean = items.add(item)

    fun e(): i_2 = i_2(items.toList())
}

package G

/** The items of a lazy layout that are pinned, in the order they were pinned. */
class E_2 : AbstractList<D_2>() {
    private val items = ArrayList<D_2>()

    override val size: Int
        get() = items.size

    override fun get(index: Int): D_2 = items[index]

    fun a(item: D_2) {
        items.add(item)
    }

    fun b(item: D_2) {
        items.remove(item)
    }
}

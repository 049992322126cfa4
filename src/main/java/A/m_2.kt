package A

/** The items of a text context menu being built. */
class m_2 {
    @JvmField
    val items = ArrayList<Item>()

    /** One item: key, whether it is enabled, and what a click does. */
    class Item(@JvmField val key: B.q0_2, @JvmField val enabled: Boolean, @JvmField val onClick: () -> Unit)

    companion object {
        /** Adds an item to builder. */
        @JvmStatic
        fun b(builder: m_2, key: B.q0_2, enabled: Boolean, onClick: () -> Unit) {
            builder.items.add(Item(key, enabled, onClick))
        }
    }
}

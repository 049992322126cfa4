package G

/** The saved states of a state holder's children: d by key. */
class Q_2 {
    @JvmField
    val d = LinkedHashMap<Any?, Any?>()
}

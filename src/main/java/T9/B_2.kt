package T9

object B_2 {
    /** The result of a statement that returns nothing. */
    @JvmField
    val a: Unit = Unit
}

package S

/** A drag scope that hands each drag amount to its handler. */
class m1_2(private val onDrag: (Float) -> Unit) {
    fun a(amount: Float) = onDrag(amount)
}

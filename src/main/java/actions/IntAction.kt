package actions

/** An action run with an int. */
fun interface IntAction {
    fun invoke(value: Int)
}

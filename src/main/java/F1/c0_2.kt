package F1

/** A listener told of two events, a and b. */
interface c0_2 {
    fun a()

    fun b()
}

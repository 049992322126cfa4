package D0

/** Failed preconditions: b throws with the message. */
object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

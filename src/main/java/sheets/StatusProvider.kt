package sheets

/** Answers a status code. */
interface StatusProvider {
    fun status(): Int
}

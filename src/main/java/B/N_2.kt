package B

/** Whether to load again after a failure: never. */
class N_2(private val arity: Int, private val completion: Any?, private val kind: Int) :
    suspend (Int, Throwable) -> Boolean {
    override suspend fun invoke(failCount: Int, error: Throwable): Boolean = false
}

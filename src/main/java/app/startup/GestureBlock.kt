package app.startup

/**
 * A gesture block run with one pointer scope: kind 0 calls a suspend block with it, kind 2 a
 * plain one.
 */
class GestureBlock(
    private val block: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> (block as suspend (Any?) -> Any?).invoke(scope)
            else -> (block as (Any?) -> Any?).invoke(scope)
        }
    }
}

package app.pointer

/** A pointer input node that runs a block in its pointer event scope. */
interface PointerScopeNode {
    suspend fun awaitPointerScope(block: suspend (Any?) -> Unit)
}

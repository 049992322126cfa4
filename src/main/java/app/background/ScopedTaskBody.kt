package app.background

import functions.TernaryBlock
import functions.UnaryBlock
import kotlinx.coroutines.CoroutineScope

/** A task's blocks bound to the scope it runs in. */
class ScopedTaskBody(
    val scope: CoroutineScope,
    val block: TernaryBlock,
    val onResult: UnaryBlock,
    val callbacks: TaskCallbacks,
    val completion: Any?,
)

package blocks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import toolbar.ToolbarAnchor
import toolbar.ToolbarHolder

/** Kind 15: runs while the toolbar in [holder] shows; once cancelled, marks [anchor] no longer hovered. */
class SuspendBlock(
    private val holder: ToolbarHolder,
    private val anchor: ToolbarAnchor,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            anchor.onHoverChanged(false)
        }
    }
}

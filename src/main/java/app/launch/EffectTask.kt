package app.launch

import app.resource.CursorBlink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Kind 4: blinks [blink]'s cursor, 500 ms shown and 500 ms hidden, until cancelled. */
class EffectTask(private val blink: CursorBlink, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            blink.alpha.update(1f)
            delay(500)
            blink.alpha.update(0f)
            delay(500)
        }
    }
}

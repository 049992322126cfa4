/*
 * Draws a dialog body as a full-width linear progress bar, filled to the fraction held in a
 * Compose float state.
 */
package blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import V.t_2

/** Kind 6: a dialog's body, a bar filled to [state]'s fraction (0 to 1). */
class FloatStateBlock(val state: State<Float>, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The kind passed to the constructor is not read here; only state drives what is drawn.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as t_2).e {
        // The lambda form of progress reads state.value when the bar draws, so a new fraction
        // redraws it without recomposing this block.
        LinearProgressIndicator({ state.value }, Modifier.fillMaxWidth().padding(24.dp))
    }
}

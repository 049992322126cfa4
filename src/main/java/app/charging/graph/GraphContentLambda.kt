package app.charging.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import V.t_2

/**
 * The chart body of an animated content chosen by [kind]: 1 draws the shown values as bars, one per
 * value, scaled to the largest, for the time range [content].
 */
class GraphContentLambda(val content: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        val values = (target as List<*>).map { (it as? Number)?.toFloat() ?: 0f }
        (composer as t_2).e {
            val color = MaterialTheme.colorScheme.primary
            Canvas(Modifier.fillMaxSize()) {
                val max = values.maxOrNull()?.takeIf { it > 0f } ?: return@Canvas
                val slot = size.width / values.size
                values.forEachIndexed { index, value ->
                    val height = size.height * value / max
                    drawRect(color, Offset(index * slot + slot / 4, size.height - height), Size(slot / 2, height))
                }
            }
        }
        return Unit
    }
}

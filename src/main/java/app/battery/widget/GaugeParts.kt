package app.battery.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** One labelled bar of the horizontal gauge: its left offset in percent of the width, name and label. */
data class GaugeEntry(val percent: Float, val name: String, val label: String)

/** One bar of the vertical gauge. */
@Composable
fun BarSegment(modifier: Modifier) {
    Box(modifier = modifier.background(MaterialTheme.colorScheme.primary))
}

/** One bar of the horizontal gauge, described by [name], with [label] written on it. */
@Composable
fun LabelledBar(name: String, label: String, modifier: Modifier) {
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.primary).semantics { contentDescription = name },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = label, color = MaterialTheme.colorScheme.onPrimary)
    }
}

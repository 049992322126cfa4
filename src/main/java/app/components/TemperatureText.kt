package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.battery.chart.TemperatureUnit
import app.util2.AppUtils

/** A temperature given in tenths of a degree, in Fahrenheit when fahrenheit is set. */
@Composable
fun TemperatureText(tenths: Int, modifier: Modifier, fahrenheit: Boolean) {
    val unit = if (fahrenheit) TemperatureUnit.FAHRENHEIT else TemperatureUnit.CELSIUS
    Text(
        text = AppUtils.formatTemperature(LocalContext.current, tenths, unit),
        modifier = modifier,
        style = MaterialTheme.typography.displayMedium,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

package app.battery.chart

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvetec.batteryrepairlife.R
import V.t_2

/** Settings controls as the raw lambdas call them: the button that asks for usage access. */
object SettingsControls {
    @JvmStatic
    fun ActionButton(onClick: () -> Unit, modifier: Modifier, composer: t_2, changed: Int, defaults: Int) = composer.e {
        Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.usage_access_title)) }
    }
}

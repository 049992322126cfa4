/*
 * Draws the overview header. A status summary fills the box, and over it a column at the top
 * centre shows a charging or unplugged caption and, when positive, the estimated time remaining. A
 * null level is shown as 0. The animation scope is not used.
 */
package app.battery

import android.os.BatteryManager
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.decode.AbstractValueDecoder
import app.header.HeaderInfo
import app.util2.AppUtils
import com.calvetec.batteryrepairlife.R
import theme.appColors
import theme.appTypography

/**
 * The overview header: level, average time and temperature (tenths of °C), the charge status and,
 * once known, the estimated time left.
 */
class BatteryHeaderContent(
    val level: Int?,
    val temperature: Int,
    val averageTime: String,
    val status: Int,
    val info: HeaderInfo,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(Modifier.fillMaxSize()) {
            // Integer division drops the tenths, so a temperature of 367 is shown as 36.
            AbstractValueDecoder.StatusSummary(Modifier.fillMaxSize(), level ?: 0, averageTime, temperature / 10)
            Column(Modifier.align(Alignment.TopCenter).padding(top = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Both CHARGING and FULL count as charging; every other status, including
                // DISCHARGING and NOT_CHARGING, shows the unplugged caption.
                val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                Text(
                    stringResource(if (charging) R.string.overview_charging else R.string.charging_state_unplugged),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                // A time of zero or less, such as one that is not yet estimated, hides this line
                // completely.
                if (info.timeRemainingMs > 0) {
                    Text(
                        stringResource(R.string.overview_time_remaining, AppUtils.formatDuration(LocalContext.current, info.timeRemainingMs)),
                        color = appColors().textPrimary,
                        style = appTypography().body,
                    )
                }
            }
        }
    }
}

package app.battery

import V.t_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvetec.batteryrepairlife.R

/** The settings screen's rows as the merged bodies call them, with the composer passed in. */
object SettingsScreens {
    /** A row with an icon and a title that runs [onClick]; a divider above all but the first. */
    @JvmStatic
    fun composeNavigationRow(iconRes: Int, title: String, onClick: () -> Unit, isFirst: Boolean, isLast: Boolean, composer: t_2, changed: Int, mask: Int) =
        composer.e { ToggleCard(iconRes, title, "", onClick, isFirst, isLast) }

    /** The settings sections' top-bar titles. */
    @JvmField val productsTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_products_title)) }
    @JvmField val featureTipsTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_feature_tips_title)) }
    @JvmField val subscriptionTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_subscription_title)) }
    @JvmField val temperatureUnitTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_temperature_unit_title)) }
    @JvmField val cacheManagementTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_cache_management_title)) }
    @JvmField val aboutTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_about_title)) }
}

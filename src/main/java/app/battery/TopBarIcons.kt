/*
 * Supplies the star content that top bars show on their offering button. All nine public fields
 * refer to one lambda instance, so every screen that reads any of them draws the same icon with
 * the same label.
 */
package app.battery

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvetec.batteryrepairlife.R

/** The top bars' offering button contents, one per screen (see [TopBarContent]). */
object TopBarIcons {
    /**
     * The upgrade banner title is the icon's content description, which accessibility services
     * read out.
     */
    private val offeringIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Star, stringResource(R.string.upgrade_banner_title))
    }

    @JvmField val cachedLambda2 = offeringIcon
    @JvmField val cachedLambda5 = offeringIcon
    @JvmField val cachedLambda8 = offeringIcon
    @JvmField val cachedLambda11 = offeringIcon
    @JvmField val cachedLambda14 = offeringIcon
    @JvmField val cachedLambda17 = offeringIcon
    @JvmField val cachedLambda19 = offeringIcon
    @JvmField val cachedLambda22 = offeringIcon
    @JvmField val cachedLambda25 = offeringIcon
}

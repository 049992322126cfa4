package charging

import androidx.compose.runtime.Stable
import position.ChargePosition

/**
 * Only chargeTextStyle has a default; fileName, config and position must always be given.
 */
@Stable
data class ChargingAnimation(
    val fileName: String,
    val config: AnimationConfig,
    val defaultAnimationChargePosition: ChargePosition,
    val chargeTextStyle: ChargeTextStyle = ChargeTextStyle()
)

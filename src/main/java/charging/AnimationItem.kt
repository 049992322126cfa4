/*
 * Pairs a numeric id and a drawable resource with a charging animation.
 */
package charging

import androidx.compose.runtime.Stable

@Stable
data class AnimationItem(
    val id: Int,
    val drawableRes: Int,
    val config: ChargingAnimation
)

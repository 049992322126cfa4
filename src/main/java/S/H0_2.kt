/*
 * Supplies an Indication that hands its work to the deprecated rememberRipple, hence the
 * suppressions.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package S

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable

/** Ripples: b the default bounded ripple, resolved where the clickable is composed. */
object H0_2 {
    /**
     * Every call returns the same singleton.
     */
    @JvmStatic
    fun b(): Indication = Ripple

    private object Ripple : Indication {
        /**
         * This runs during composition, so rememberRipple picks up the ripple settings in effect
         * where the clickable is composed.
         */
        @Composable
        override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance =
            rememberRipple().rememberUpdatedInstance(interactionSource)
    }
}

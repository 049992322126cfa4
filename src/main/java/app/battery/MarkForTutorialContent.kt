/*
 * Builds one OnboardingStep from two string resources, the fixed value 3 and the two callbacks,
 * with null as the sixth argument.
 */
package app.battery

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.battery.chart.OnboardingStep
import app.battery.chart.PointerPosition

/**
 * Holds the callbacks and pointer side so a caller can build it once and invoke it later.
 */
class MarkForTutorialContent(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val isBottom: Boolean
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // A true isBottom gives PointerPosition.BOTTOM. Otherwise the step uses PointerPosition.TOP.
        OnboardingStep(
            stringResource(2131952510),
            stringResource(2131952509),
            3,
            onPrimary,
            onSecondary,
            null,
            if (isBottom) PointerPosition.BOTTOM else PointerPosition.TOP
        )
    }
}

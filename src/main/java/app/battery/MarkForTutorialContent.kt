package app.battery

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.battery.chart.OnboardingStep
import app.battery.chart.PointerPosition as ScrollPosition

class MarkForTutorialContent(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val isBottom: Boolean
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // A true isBottom gives ScrollPosition.BOTTOM. Otherwise the step uses ScrollPosition.TOP.
        OnboardingStep(
            stringResource(2131952510),
            stringResource(2131952509),
            3,
            onPrimary,
            onSecondary,
            null,
            if (isBottom) ScrollPosition.BOTTOM else ScrollPosition.TOP
        )
    }
}

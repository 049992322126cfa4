package app.battery.chart

import androidx.compose.ui.res.stringResource
import com.calvetec.batteryrepairlife.R
import V.t_2

/** The first coach mark's tip (the level dialog), with next and close. */
class TooltipOverlay(val onNext: () -> Any?, val onClose: () -> Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as t_2).e {
        OnboardingStep(
            stringResource(R.string.onboarding_level_title),
            stringResource(R.string.onboarding_level_description),
            1, { onNext() }, { onClose() }, null, PointerPosition.TOP,
        )
    }
}

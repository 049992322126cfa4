package app.battery.widget;

import androidx.compose.runtime.Composer;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContentLambda implements Function2 {
    public final int $intensity;

    // The changed flags passed here are not used; invoke always passes a fixed value.
    public IndicatorContentLambda(int intensity, int changed) {
        this.$intensity = intensity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The composer goes last here, unlike the other content lambdas, and the flags are always
        // computed from 7.
        BatteryLiquid.renderLiquid(this.$intensity, ComposeUtils.updateChangedFlags(7), (Composer) composer);
        return Unit.INSTANCE;
    }
}

package app.battery.widget;

import androidx.compose.foundation.layout.BoxScopeInstance;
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
        // The flags are always computed from 7.
        BatteryLiquid.renderLiquid(BoxScopeInstance.INSTANCE, this.$intensity, (Composer) composer, ComposeUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}

/*
 * Captures all sixteen arguments of BatteryStatsCard and replays them with whichever Composer is
 * supplied, each time it is invoked. There is no branching, so every call draws that one card. The
 * values include a ChargingData, a BatteryHealthResult, three long times and two callbacks, and
 * they are passed on in the constructor's order.
 */
package app.battery;

import app.battery2.BatteryHealthResult;
import app.battery2.ChargingData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableBlock implements Function2 {
    public final boolean enabled;
    public final int size;
    public final int maxLines;
    public final String label;
    public final Function1 onValueChange;
    public final int defaults;
    public final int changed;
    public final int iconRes;
    public final Function0 onClick;
    public final int titleRes;
    public final ChargingData style;
    public final long timeMillis;
    public final long delayMillis;
    public final long timeoutMillis;
    public final BatteryHealthResult colors;
    public final Modifier state;

    /**
     * The three longs j, j2 and j3 land in timeMillis, delayMillis and timeoutMillis in that
     * order. The last two ints are the change mask and the defaults mask. Many parameters share a
     * primitive type, so reordering them compiles without error and silently misroutes values.
     */
    public ComposableBlock(Modifier modifier, boolean z, int i, int i2, String str, int i3, int i4, ChargingData chargingData, long j, long j2, long j3, BatteryHealthResult batteryHealthResult, Function0 action, Function1 actionCallback, int i5, int i6) {
        this.state = modifier;
        this.enabled = z;
        this.size = i;
        this.maxLines = i2;
        this.label = str;
        this.iconRes = i3;
        this.titleRes = i4;
        this.style = chargingData;
        this.timeMillis = j;
        this.delayMillis = j2;
        this.timeoutMillis = j3;
        this.colors = batteryHealthResult;
        this.onClick = action;
        this.onValueChange = actionCallback;
        this.changed = i5;
        this.defaults = i6;
    }

    @Override // callbacks.RowContent
    public final Object invoke(Object obj, Object obj2) {
        Composer nullableRootRecomposer = (Composer) obj;
        ((Number) obj2).intValue();
        Function1 actionCallback = this.onValueChange;
        // The argument order must match BatteryStatsCard exactly. The change mask gets bit 0 set
        // before updateChangedFlags, so 0 becomes 1, and the defaults mask passes unchanged.
        // Unit.INSTANCE is returned because Function2 needs an Object result.
        BatteryScreensKt.BatteryStatsCard(this.state, this.enabled, this.size, this.maxLines, this.label, this.iconRes, this.titleRes, this.style, this.timeMillis, this.delayMillis, this.timeoutMillis, this.colors, this.onClick, actionCallback, nullableRootRecomposer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

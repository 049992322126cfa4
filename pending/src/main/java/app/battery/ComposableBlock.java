package app.battery;

import app.battery2.BatteryHealthResult;
import app.battery2.ChargingData;

import callbacks.Action;
import callbacks.ActionCallback;
import callbacks.RowContent;

import common.Unit;

import layout.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

/**
 * Re-invokes BatteryStatsCard later with sixteen captured arguments.
 */
public final class ComposableBlock implements RowContent {
    public final boolean enabled;
    public final int size;
    public final int maxLines;
    public final String label;
    public final ActionCallback onValueChange;
    public final int defaults;
    public final int changed;
    public final int iconRes;
    public final Action onClick;
    public final int titleRes;
    public final ChargingData style;
    public final long timeMillis;
    public final long delayMillis;
    public final long timeoutMillis;
    public final BatteryHealthResult colors;
    public final Modifier state;

    /**
     * Arguments are in BatteryStatsCard's positional order. Four ints (size, maxLines, iconRes,
     * titleRes) and three longs (timeMillis, delayMillis, timeoutMillis) share types, so a swap
     * still compiles.
     */
    public ComposableBlock(Modifier modifier, boolean z, int i, int i2, String str, int i3, int i4, ChargingData chargingData, long j, long j2, long j3, BatteryHealthResult batteryHealthResult, Action action, ActionCallback actionCallback, int i5, int i6) {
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
        ActionCallback actionCallback = this.onValueChange;
        // Flags are derived from the stored changed value with its lowest bit forced on. The
        // incoming int is only cast.
        BatteryScreensKt.BatteryStatsCard(this.state, this.enabled, this.size, this.maxLines, this.label, this.iconRes, this.titleRes, this.style, this.timeMillis, this.delayMillis, this.timeoutMillis, this.colors, this.onClick, actionCallback, nullableRootRecomposer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

package app.battery;

import callbacks.Action;
import callbacks.RowContent;

import common.Unit;

import layout.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

import java.util.List;

/**
 * Re-invokes ScaffoldWithList later with the arguments captured here, so a recomposition repeats
 * the same call.
 */
public final class ScreenContent implements RowContent {
    public final Action onBack;
    public final Action onConfirm;
    public final boolean enabled;
    public final boolean checked;
    public final List items;
    public final int changed;
    public final int defaults;
    public final Modifier state;

    public ScreenContent(Modifier modifier, boolean z, boolean z2, List list, Action action, Action action2, int i, int i2) {
        this.state = modifier;
        this.enabled = z;
        this.checked = z2;
        this.items = list;
        this.onBack = action;
        this.onConfirm = action2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // callbacks.RowContent
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Modifier modifier = this.state;
        boolean booleanValue = this.enabled;
        ((Number) obj2).intValue();
        // The lowest bit of changed is forced on before updateChangedFlags, whatever the caller
        // passed.
        BatteryScreensKt.ScaffoldWithList(modifier, booleanValue, this.checked, this.items, this.onBack, this.onConfirm, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

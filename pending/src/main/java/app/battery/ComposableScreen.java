package app.battery;

import callbacks.Action;
import callbacks.ActionCallback;
import callbacks.RowContent;

import common.Unit;

import layout.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

/**
 * Re-invokes ExpandableSection later with the arguments captured at construction.
 */
public final class ComposableScreen implements RowContent {
    public final boolean selected;
    public final Action onDismiss;
    public final boolean enabled;
    public final ActionCallback onValueChange;
    public final ActionCallback onValueChangeFinished;
    public final float value;
    public final int changed;
    public final ActionCallback onDrag;
    public final int defaults;
    public final int steps;
    public final Modifier state;

    /**
     * Arguments are stored in the order ExpandableSection takes them. The three ActionCallbacks
     * share one type, so swapping them compiles but wires the wrong handler.
     */
    public ComposableScreen(Modifier modifier, boolean z, Action action, boolean z2, float f, int i, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, int i2, int i3) {
        this.state = modifier;
        this.selected = z;
        this.onDismiss = action;
        this.enabled = z2;
        this.value = f;
        this.steps = i;
        this.onValueChange = actionCallback;
        this.onValueChangeFinished = actionCallback2;
        this.onDrag = actionCallback3;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // callbacks.RowContent
    public final Object invoke(Object obj, Object obj2) {
        Composer nullableRootRecomposer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the stored changed value with its lowest bit forced on, not from the
        // incoming int.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.state;
        boolean z = this.selected;
        Action action = this.onDismiss;
        boolean z2 = this.enabled;
        float f = this.value;
        int steps = this.steps;
        ActionCallback actionCallback = this.onValueChange;
        ActionCallback actionCallback2 = this.onValueChangeFinished;
        ActionCallback actionCallback3 = this.onDrag;
        BatteryScreensKt.ExpandableSection(modifier, z, action, z2, f, steps, actionCallback, actionCallback2, actionCallback3, nullableRootRecomposer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

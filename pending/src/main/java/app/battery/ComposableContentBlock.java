package app.battery;

import callbacks.Action;
import callbacks.ActionCallback;
import callbacks.RowContent;

import common.Unit;

import layout.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

/**
 * Re-invokes OptionScreens.OptionsList later with the captured arguments.
 */
public final class ComposableContentBlock implements RowContent {
    public final boolean selected;
    public final ActionCallback onChange;
    public final int index;
    public final Action onClick;
    public final int changed;
    public final int flags;
    public final Modifier state;

    /**
     * The last two ints are the changed flags and then flags. The first int is index; all three
     * share a type.
     */
    public ComposableContentBlock(Modifier modifier, boolean z, int i, Action action, ActionCallback actionCallback, int i2, int i3) {
        this.state = modifier;
        this.selected = z;
        this.index = i;
        this.onClick = action;
        this.onChange = actionCallback;
        this.changed = i2;
        this.flags = i3;
    }

    @Override // callbacks.RowContent
    public final Object invoke(Object obj, Object obj2) {
        Composer nullableRootRecomposer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed value gets its lowest bit forced on. The incoming int is ignored
        // after its cast.
        OptionScreens.OptionsList(this.state, this.selected, this.index, this.onClick, this.onChange, nullableRootRecomposer, ComposeUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}

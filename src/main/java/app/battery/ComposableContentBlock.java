/*
 * Stores the arguments for OptionsList: padding, a selected flag, an index, a click action and a
 * change callback. Each time it is invoked with a Composer, it draws that list with them.
 */
package app.battery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableContentBlock implements Function2 {
    public final boolean selected;
    public final Function1 onChange;
    public final int index;
    public final Function0 onClick;
    public final int changed;
    public final int flags;
    public final PaddingValues state;

    public ComposableContentBlock(PaddingValues modifier, boolean z, int i, Function0 action, Function1 actionCallback, int i2, int i3) {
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
        // The stored change mask is forwarded with bit 0 set, so 2 becomes 3. The flags value goes
        // in untouched as the last argument.
        OptionScreensKt.OptionsList(this.state, this.selected, this.index, this.onClick, this.onChange, nullableRootRecomposer, ComposeUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}

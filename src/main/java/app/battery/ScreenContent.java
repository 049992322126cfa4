/*
 * Captures the arguments for ScaffoldWithList (a modifier, two flags, a list, and back and confirm
 * actions) and replays them with the supplied Composer on each call.
 */
package app.battery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ScreenContent implements Function2 {
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final boolean enabled;
    public final boolean checked;
    public final List items;
    public final int changed;
    public final int defaults;
    public final Modifier state;

    public ScreenContent(Modifier modifier, boolean z, boolean z2, List list, Function0 action, Function0 action2, int i, int i2) {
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
        // The stored List reference is passed on as-is, so changes made through that same list
        // object are visible to the scaffold. The change mask gets bit 0 set; for example, 0
        // becomes 1.
        BatteryScreensKt.ScaffoldWithList(modifier, booleanValue, this.checked, this.items, this.onBack, this.onConfirm, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

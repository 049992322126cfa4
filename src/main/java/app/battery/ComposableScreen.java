/*
 * Binds the eleven arguments of ExpandableSection and calls it once with them on each invocation,
 * with no variant switch. A float value, an int step count and three separate Function1 callbacks
 * travel along with the modifier and the two flags.
 */
package app.battery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableScreen implements Function2 {
    public final boolean selected;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final float value;
    public final int changed;
    public final Function1 onDrag;
    public final int defaults;
    public final int steps;
    public final Modifier state;

    /**
     * The three Function1 arguments go to onValueChange, onValueChangeFinished and onDrag, in that
     * order. The two booleans go to selected and enabled. The order the call in invoke reads them
     * back must stay in step with this, since same-typed arguments can be swapped without a
     * compile error.
     */
    public ComposableScreen(Modifier modifier, boolean z, Function0 action, boolean z2, float f, int i, Function1 actionCallback, Function1 actionCallback2, Function1 actionCallback3, int i2, int i3) {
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
        // Bit 0 is forced on in the stored mask before conversion; for example, 0 becomes 1 and 6
        // becomes 7.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.state;
        boolean z = this.selected;
        Function0 action = this.onDismiss;
        boolean z2 = this.enabled;
        float f = this.value;
        int steps = this.steps;
        Function1 actionCallback = this.onValueChange;
        Function1 actionCallback2 = this.onValueChangeFinished;
        Function1 actionCallback3 = this.onDrag;
        // Arguments are passed positionally. The Composer and the converted mask come after the
        // nine captured values, with the defaults mask last.
        BatteryScreensKt.ExpandableSection(modifier, z, action, z2, f, steps, actionCallback, actionCallback2, actionCallback3, nullableRootRecomposer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

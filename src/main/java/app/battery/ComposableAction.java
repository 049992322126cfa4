/*
 * Holds the arguments for one card and, when invoked with a Composer, draws either ToggleCard or
 * ToggleSwitchCard with them; the choice is fixed by the variant set at construction. Both
 * branches pass the same nine captured values in the same order, so the two card functions take
 * matching parameter lists. The change mask is forwarded with its lowest bit set, while the
 * defaults mask goes through as stored.
 */
package app.battery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableAction implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final int defaults;
    public final Function0 onClick;
    public final int changed;
    public final Function1 onValueChangeFinished;
    public final Modifier state;
    public final boolean checked;
    public final float value;

    /**
     * The parameter order does not follow the field order. The variant is the last argument, i3,
     * and comes after the change mask i and the defaults mask i2, so a call that swaps these ints
     * compiles but renders the wrong card.
     */
    public ComposableAction(Modifier modifier, boolean z, Function0 action, boolean z2, float f, Function1 actionCallback, Function1 actionCallback2, int i, int i2, int i3) {
        this.variant = i3;
        this.state = modifier;
        this.enabled = z;
        this.onClick = action;
        this.checked = z2;
        this.value = f;
        this.onValueChange = actionCallback;
        this.onValueChangeFinished = actionCallback2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // callbacks.RowContent
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The first argument must be a Composer and the second a Number; any other type makes the
        // cast throw ClassCastException.
        Composer nullableRootRecomposer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variant 0 draws ToggleCard. Every other value, not just 1, falls to the default branch
        // and draws ToggleSwitchCard.
        switch (i) {
            case 0:
                // Bit 0 of the stored mask is forced on before updateChangedFlags; for example, a
                // stored 4 is passed as 5.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.state;
                boolean z = this.enabled;
                Function0 action = this.onClick;
                boolean z2 = this.checked;
                float f = this.value;
                Function1 actionCallback = this.onValueChange;
                Function1 actionCallback2 = this.onValueChangeFinished;
                BatteryScreensKt.ToggleCard(modifier, z, action, z2, f, actionCallback, actionCallback2, nullableRootRecomposer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier modifier2 = this.state;
                boolean z3 = this.enabled;
                Function0 action2 = this.onClick;
                boolean z4 = this.checked;
                float f2 = this.value;
                Function1 actionCallback3 = this.onValueChange;
                Function1 actionCallback4 = this.onValueChangeFinished;
                BatteryScreensKt.ToggleSwitchCard(modifier2, z3, action2, z4, f2, actionCallback3, actionCallback4, nullableRootRecomposer, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}

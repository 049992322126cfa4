/*
 * Adapts a stored cell render call to the two-argument Function2 form, so a Composer can invoke it
 * later. The constructor captures the index, modifier, animation switch and changed flags, and
 * invoke replays them into BatteryCellView.renderCell.
 */
package app.battery.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiteBarContentLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $showImmersionAnimation;
    public final int $index;
    public final int $$changed;

    public LiteBarContentLambda(int index, Modifier modifier, boolean showImmersionAnimation, int changed) {
        this.$index = index;
        this.$modifier = modifier;
        this.$showImmersionAnimation = showImmersionAnimation;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags get their lowest bit set before ComposeUtils.updateChangedFlags; for
        // example, a captured 6 is passed on as 7.
        BatteryCellView.renderCell(this.$index, this.$modifier, this.$showImmersionAnimation, (Composer) composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

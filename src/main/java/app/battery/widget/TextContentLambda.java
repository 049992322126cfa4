/*
 * Stores the arguments of a text segment render and replays them into ReactorCoreKt.reactorSegment
 * inside BoxScopeInstance.INSTANCE when invoked through Function2. $modifier holds an Alignment,
 * $message a boolean flag and $text the string to show.
 */
package app.battery.widget;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final float $alpha;
    public final Alignment $modifier;
    public final boolean $message;
    public final String $text;
    public final int $$changed;

    public TextContentLambda(Alignment alignment, float alpha, boolean message, String text, int changed) {
        this.$modifier = alignment;
        this.$alpha = alpha;
        this.$message = message;
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit of the captured flags is set before conversion, so a stored 4 is passed
        // on as 5.
        ReactorCoreKt.reactorSegment(BoxScopeInstance.INSTANCE, this.$modifier, this.$alpha, this.$message, this.$text, (Composer) composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

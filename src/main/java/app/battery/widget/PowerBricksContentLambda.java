/*
 * Captures the arguments of one BatteryCellView.renderSegment call and replays them when a
 * Composer invokes it through Function2. The render runs in BoxScopeInstance.INSTANCE. The field
 * names differ from the stored types: $modifier holds an Alignment, $brush holds a
 * LottieComposition and $cellIndex is a float.
 */
package app.battery.widget;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import com.airbnb.lottie.LottieComposition;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PowerBricksContentLambda implements Function2 {
    public final LottieComposition $brush;
    public final float $cellGapPercent;
    public final float $cellIndex;
    public final Alignment $modifier;
    public final boolean $showImmersionAnimation;
    public final int $$changed;

    public PowerBricksContentLambda(Alignment alignment, float cellGapPercent, LottieComposition assetBundle, boolean showImmersionAnimation, float cellIndex, int changed) {
        this.$modifier = alignment;
        this.$cellGapPercent = cellGapPercent;
        this.$brush = assetBundle;
        this.$showImmersionAnimation = showImmersionAnimation;
        this.$cellIndex = cellIndex;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The captured flags get their lowest bit forced on, so 0 becomes 1, before
        // ComposeUtils.updateChangedFlags sees them.
        BatteryCellView.renderSegment(BoxScopeInstance.INSTANCE, this.$modifier, this.$cellGapPercent, this.$brush, this.$showImmersionAnimation, this.$cellIndex, (Composer) composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

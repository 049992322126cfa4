package app.battery.widget;

import androidx.compose.runtime.Composer;
import assets.AssetBundle;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.VerticalAlignment;

/**
 * Restarts renderSegment with the captured arguments in constructor order. $modifier holds the
 * alignment and $cellIndex is a float.
 */
public final class PowerBricksContentLambda implements Function2 {
    public final AssetBundle $brush;
    public final float $cellGapPercent;
    public final float $cellIndex;
    public final VerticalAlignment $modifier;
    public final boolean $showImmersionAnimation;
    public final int $$changed;

    public PowerBricksContentLambda(VerticalAlignment alignment, float cellGapPercent, AssetBundle assetBundle, boolean showImmersionAnimation, float cellIndex, int changed) {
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
        BatteryCellView.renderSegment(this.$modifier, this.$cellGapPercent, this.$brush, this.$showImmersionAnimation, this.$cellIndex, (Composer) composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Builds deferred slider and scroll computations. Modes 0 to 3 step threshold by 5, with modes 0
 * and 2 adding and modes 1 and 3 subtracting, fit the result to a ClosedFloatingPointRange with
 * CloseUtils.toRangeValue, send it to a Function1 and return true. Mode 4 reads a ChartScale and a
 * ScrollController and returns a fraction showing how far scrolling has passed 70% of a scaled
 * size.
 */
package app.battery.chart;

import app.graphics.ChartScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import scroll.ScrollController;
import util.CloseUtils;

public final class SliderSettingsAction implements Function0 {
    // Selects the step direction (0-3) or the scroll-fraction calculation.
    public final int mode;
    public final float threshold;
    public final Object scale;
    public final Object callback;

    public SliderSettingsAction(float threshold, ClosedFloatingPointRange scale, Function1 callback, int mode) {
        this.mode = mode;
        this.threshold = threshold;
        this.scale = scale;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // For example, a threshold of 38 becomes 43 before toRangeValue fits it to the
                // range.
                ClosedFloatingPointRange temperatureRange = (ClosedFloatingPointRange) scale;
                ((Function1) callback).invoke(Float.valueOf(((Number) CloseUtils.toRangeValue(threshold + 5.0f, temperatureRange)).floatValue()));
                break;
            case 1:
                ClosedFloatingPointRange temperatureRange2 = (ClosedFloatingPointRange) scale;
                ((Function1) callback).invoke(Float.valueOf(((Number) CloseUtils.toRangeValue(threshold - 5.0f, temperatureRange2)).floatValue()));
                break;
            case 2:
                ClosedFloatingPointRange temperatureRange3 = (ClosedFloatingPointRange) scale;
                ((Function1) callback).invoke(Float.valueOf(((Number) CloseUtils.toRangeValue(threshold + 5.0f, temperatureRange3)).floatValue()));
                break;
            case 3:
                ClosedFloatingPointRange temperatureRange4 = (ClosedFloatingPointRange) scale;
                ((Function1) callback).invoke(Float.valueOf(((Number) CloseUtils.toRangeValue(threshold - 5.0f, temperatureRange4)).floatValue()));
                break;
            default:
                ChartScale chartScale = (ChartScale) scale;
                ScrollController scrollController = (ScrollController) callback;
                float size = chartScale.valueAt(373 - threshold);
                // The fade starts at 70% of size, and offsets below that point yield 0.
                float upperBound = 0.7f * size;
                float scrollOffset = scrollController.scrollState.currentOffset();
                // For example, a size of 100 gives an upperBound of 70, and an offset of 85 yields
                // (85-70)/(100-70) = 0.5, which then goes to clampFraction with bounds 0 and 1.
                return scrollOffset < upperBound ? Float.valueOf(0.0f) : Float.valueOf(CloseUtils.clampFraction((scrollController.scrollState.currentOffset() - upperBound) / (size - upperBound), 0.0f, 1.0f));
        }
        return Boolean.TRUE;
    }

    /**
     * Sets mode 4, so the scale and callback fields hold a ChartScale and a ScrollController
     * instead of a range and a Function1.
     */
    public SliderSettingsAction(ChartScale scale, ScrollController callback, float threshold) {
        this.mode = 4;
        this.scale = scale;
        this.callback = callback;
        this.threshold = threshold;
    }
}

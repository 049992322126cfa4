/*
 * Holds a fixed set of six cell-layout percentages plus one ratio literal as a value object. All
 * six fields are final and set by their initializers, so every instance is equal to every other.
 * The ratio has no field: hashCode and toString each repeat the literal 1.6030928 directly.
 */
package app.battery.widget;

import hashing.HashCombiner;

public final class PowerBricksConfig {
    private final float cellGapPercent = 1.286f;
    private final float cellHeightPercent = 72.165f;
    private final float cellTopPaddingPercent = 13.402f;
    private final float cellWidthPercent = 14.148f;
    private final float firstCellLeftPaddingPercent = 8.682f;
    private final float lastCellRightPaddingPercent = 15.434f;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerBricksConfig)) {
            return false;
        }
        PowerBricksConfig powerBricksConfig = (PowerBricksConfig) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, matching
        // Float.hashCode; the ratio literal is not compared because it is the same for every
        // instance.
        if (Float.compare(this.cellWidthPercent, powerBricksConfig.cellWidthPercent) == 0 && Float.compare(this.cellHeightPercent, powerBricksConfig.cellHeightPercent) == 0 && Float.compare(this.cellTopPaddingPercent, powerBricksConfig.cellTopPaddingPercent) == 0 && Float.compare(this.firstCellLeftPaddingPercent, powerBricksConfig.firstCellLeftPaddingPercent) == 0 && Float.compare(this.cellGapPercent, powerBricksConfig.cellGapPercent) == 0 && Float.compare(this.lastCellRightPaddingPercent, powerBricksConfig.lastCellRightPaddingPercent) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The seed is the literal ratio's hash times 31, which toString reports as baseImageRatio.
        // The nested HashCombiner.combine calls then fold in the cell fields from width to gap
        // with 31, and lastCellRightPaddingPercent's hash is added last. Changing the literal here
        // but not in toString would leave the two out of step.
        return Float.hashCode(this.lastCellRightPaddingPercent) + HashCombiner.combine(this.cellGapPercent, HashCombiner.combine(this.firstCellLeftPaddingPercent, HashCombiner.combine(this.cellTopPaddingPercent, HashCombiner.combine(this.cellHeightPercent, HashCombiner.combine(this.cellWidthPercent, Float.hashCode(1.6030928f) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "PowerBricksConfig(baseImageRatio=1.6030928, cellWidthPercent=" + this.cellWidthPercent + ", cellHeightPercent=" + this.cellHeightPercent + ", cellTopPaddingPercent=" + this.cellTopPaddingPercent + ", firstCellLeftPaddingPercent=" + this.firstCellLeftPaddingPercent + ", cellGapPercent=" + this.cellGapPercent + ", lastCellRightPaddingPercent=" + this.lastCellRightPaddingPercent + ")";
    }
}

/*
 * Holds a fixed set of layout numbers, one ratio and six percentages, as a value object. Every
 * field is private, final and set by its initializer, and no constructor changes them, so any two
 * instances hold the same numbers. Equality, hashing and the text form all read the same seven
 * fields.
 */
package app.battery.widget;

import hashing.HashCombiner;

public final class LiteBarConfig {
    private final float animationHeightPercent = 80.0f;
    private final float animationStepPercent = 15.714f;
    private final float animationTopPercent = 9.925f;
    private final float animationWidthPercent = 24.286f;
    private final float baseImageHeightPercent = 74.0f;
    private final float firstAnimationLeftPercent = 3.957f;
    private final float rootRatio = 1.75f;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteBarConfig)) {
            return false;
        }
        LiteBarConfig liteBarConfig = (LiteBarConfig) obj;
        // Float.compare is used instead of == so that NaN matches NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.rootRatio, liteBarConfig.rootRatio) == 0 && Float.compare(this.baseImageHeightPercent, liteBarConfig.baseImageHeightPercent) == 0 && Float.compare(this.animationWidthPercent, liteBarConfig.animationWidthPercent) == 0 && Float.compare(this.animationHeightPercent, liteBarConfig.animationHeightPercent) == 0 && Float.compare(this.animationTopPercent, liteBarConfig.animationTopPercent) == 0 && Float.compare(this.firstAnimationLeftPercent, liteBarConfig.firstAnimationLeftPercent) == 0 && Float.compare(this.animationStepPercent, liteBarConfig.animationStepPercent) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside out: rootRatio's hash times 31 seeds the innermost
        // HashCombiner.combine call. Each outer call folds in the next field with 31.
        // animationStepPercent's hash is added at the end. A field added to equals must be
        // threaded in here too, or equal objects could hash differently.
        return Float.hashCode(this.animationStepPercent) + HashCombiner.combine(this.firstAnimationLeftPercent, HashCombiner.combine(this.animationTopPercent, HashCombiner.combine(this.animationHeightPercent, HashCombiner.combine(this.animationWidthPercent, HashCombiner.combine(this.baseImageHeightPercent, Float.hashCode(this.rootRatio) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order that equals and hashCode visit them.
        return "LiteBarConfig(rootRatio=" + this.rootRatio + ", baseImageHeightPercent=" + this.baseImageHeightPercent + ", animationWidthPercent=" + this.animationWidthPercent + ", animationHeightPercent=" + this.animationHeightPercent + ", animationTopPercent=" + this.animationTopPercent + ", firstAnimationLeftPercent=" + this.firstAnimationLeftPercent + ", animationStepPercent=" + this.animationStepPercent + ")";
    }
}

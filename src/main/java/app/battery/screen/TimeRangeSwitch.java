package app.battery.screen;

import charging.TimeRange;

/**
 * Maps TimeRange ordinals to case numbers 1 to 3. A constant missing at runtime leaves 0, so
 * the switch takes its default instead of failing class init.
 */
public abstract class TimeRangeSwitch {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TimeRange.values().length];
        try {
            iArr[TimeRange.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimeRange.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TimeRange.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

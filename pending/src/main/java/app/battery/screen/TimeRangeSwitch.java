package app.battery.screen;

import stats.SessionFilter;

/**
 * Maps SessionFilter ordinals to case numbers 1 to 3. A constant missing at runtime leaves 0, so
 * the switch takes its default instead of failing class init.
 */
public abstract class TimeRangeSwitch {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SessionFilter.values().length];
        try {
            iArr[SessionFilter.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SessionFilter.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SessionFilter.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

/*
 * Three health grades declared from best to worst, so the calculator treats a higher ordinal as a
 * worse grade. DEFAULT is NORMAL, and entries caches the constants in declaration order.
 */
package app.battery2;

import battery.screen.ScreenHelpers;
import kotlin.enums.EnumEntries;

public enum BatteryHealthLevel {
    GOOD,
    NORMAL,
    BAD;

    public static final BatteryHealthLevelCompanion Companion = new BatteryHealthLevelCompanion();
    public static final BatteryHealthLevel DEFAULT = NORMAL;
    private static final EnumEntries entries = ScreenHelpers.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

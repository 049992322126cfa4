/*
 * Lists the usage patterns a data-driven tip can belong to, with one list of all constants built
 * once for lookup through getEntries.
 */
package app.insights;

import battery.screen.ScreenHelpers;

/**
 * Usage pattern a data-driven tip belongs to.
 */
public enum PatternCategory {
    APP_USAGE,
    CHARGING_PATTERN,
    TEMPERATURE,
    SCREEN_BRIGHTNESS,
    GAMING_VIDEO,
    CHARGING_WINDOW,
    DAILY_USAGE,
    CHARGING_CYCLES,
    DEEP_DISCHARGE,
    FAST_CHARGING,
    WEEKEND_PATTERN,
    PEAK_USAGE_TIME,
    SHORT_CHARGE_SESSIONS,
    INCONSISTENT_CHARGING,
    BATTERY_HEALTH;

    /**
     * Filled from values() in declaration order, so list positions match each constant's ordinal.
     */
    private static final enums.EnumEntryList $ENTRIES = ScreenHelpers.createEnumEntries(values());

    public static enums.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

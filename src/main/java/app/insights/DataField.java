/*
 * Names the kinds of data value a data-driven tip uses, and keeps one list of every constant.
 */
package app.insights;

import battery.screen.ScreenHelpers;

/**
 * Data values a data-driven tip uses.
 */
public enum DataField {
    APP_NAME,
    PERCENTAGE,
    TEMPERATURE,
    HOURS,
    COUNT,
    WATTAGE,
    WEEKDAY_HOURS,
    WEEKEND_HOURS,
    TIME_RANGE_START_HOUR,
    TIME_RANGE_END_HOUR;

    /**
     * Built once at class load from values(), so getEntries returns this same object each call.
     */
    private static final enums.EnumEntryList $ENTRIES = ScreenHelpers.createEnumEntries(values());

    public static enums.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

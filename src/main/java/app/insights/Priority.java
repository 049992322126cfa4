package app.insights;

import battery.screen.ScreenHelpers;

/**
 * Priority levels, from most to least urgent.
 */
public enum Priority {
    /**
     * Declaration order sets the ordinals, from 0 for CRITICAL to 3 for LOW. Moving a constant
     * changes ordinal() and compareTo results.
     */
    CRITICAL,
    HIGH,
    MEDIUM,
    LOW;

    private static final enums.EnumEntryList $ENTRIES = ScreenHelpers.createEnumEntries(values());

    public static enums.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

package app.insights;

import battery.screen.ScreenHelpers;

/**
 * Kind of a tip: general or data-driven.
 */
public enum TipType {
    /**
     * generalTips uses only GENERAL and patternRules only DATA_DRIVEN, so an entry's type always
     * matches its list.
     */
    GENERAL,
    DATA_DRIVEN;

    private static final enums.EnumEntryList $ENTRIES = ScreenHelpers.createEnumEntries(values());

    public static enums.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

/*
 * Defines three pointer placements, START, TOP and BOTTOM, and exposes them as an EnumEntries
 * created once from values().
 */
package app.battery.chart;

import battery.screen.ScreenHelpers;
import kotlin.enums.EnumEntries;

public enum PointerPosition {
    START,
    TOP,
    BOTTOM;

    private static final EnumEntries $ENTRIES = ScreenHelpers.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

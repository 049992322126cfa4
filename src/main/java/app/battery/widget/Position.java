/*
 * Lists three positions, each paired with a lowercase string, and exposes a list of all constants
 * that is built once when the class loads.
 */
package app.battery.widget;

import kotlin.enums.EnumEntries;
import support.EnumSupport;

public enum Position {
    LEFT("left"),
    MIDDLE("middle"),
    RIGHT("right");

    private static final EnumEntries entries;
    private final String value;

    static {
        entries = EnumSupport.entriesOf(values());
    }

    private Position(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the lowercase text given to the constant, for example "middle" for MIDDLE.
     */
    public final String getValue() {
        return this.value;
    }
}

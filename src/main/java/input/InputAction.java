/*
 * Names the four input commands, and keeps an entries list built once from values().
 */
package input;

import kotlin.enums.EnumEntries;
import support.EnumSupport;

public enum InputAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard;

    private static final EnumEntries entries;

    static {
        entries = EnumSupport.entriesOf(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}

/*
 * Three theme choices, each bound to a fixed integer that getDisplayName returns. entries caches
 * the constants in declaration order: SYSTEM, LIGHT, DARK.
 */
package app.battery2;

import battery.screen.ScreenHelpers;
import kotlin.enums.EnumEntries;

public enum ThemeMode {
    SYSTEM(2131952315),
    LIGHT(2131952314),
    DARK(2131952311);

    public static final ThemeModeCompanion Companion = new ThemeModeCompanion();
    private static final EnumEntries entries = ScreenHelpers.createEnumEntries(values());
    private final int displayName;

    ThemeMode(int i) {
        this.displayName = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getDisplayName() {
        return this.displayName;
    }
}

/*
 * Four usage levels declared from heaviest to lightest. Each carries a double multiplier, falling
 * from 2.5 to 0.6 with MEDIUM at exactly 1.0, and entries caches them in that order.
 */
package app.battery2;

import battery.screen.ScreenHelpers;
import kotlin.enums.EnumEntries;

public enum UsageIntensity {
    HEAVY(2.5d),
    MEDIUM_HEAVY(1.8d),
    MEDIUM(1.0d),
    LIGHT(0.6d);

    private static final EnumEntries entries = ScreenHelpers.createEnumEntries(values());
    private final double multiplier;

    UsageIntensity(double d) {
        this.multiplier = d;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final double getMultiplier() {
        return this.multiplier;
    }
}

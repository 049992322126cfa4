package battery.screen;

import enums.EnumEntryList;

public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /**
     * Backs an enum's entries property with its values() array.
     */
    public static <E extends Enum<E>> EnumEntryList<E> createEnumEntries(E[] values) {
        return new EnumEntryList<>(values);
    }
}

/*
 * Exposes an enum's constants array as an EnumEntries list, reading size and elements straight
 * from the array; AbstractList supplies the rest.
 */
package enums;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

/**
 * Read-only list of an enum's constants in declaration order.
 */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess, Serializable {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        // Keeps the caller's array itself, not a copy.
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }
}

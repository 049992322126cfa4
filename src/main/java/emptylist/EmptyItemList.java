/*
 * A singleton empty list: size is fixed at zero, so AbstractList's iteration and queries see no
 * elements and every get throws.
 */
package emptylist;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The one shared empty read-only list.
 */
@SuppressWarnings("rawtypes")
public final class EmptyItemList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    /**
     * Private so INSTANCE stays the only one.
     */
    private EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

/*
 * Builds read-only lists, either over an array or holding one element.
 */
package lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Read-only lists over fixed elements.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /**
     * Writes to the array still show through the returned view.
     */
    public static <T> List<T> of(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static <T> List<T> ofOne(T element) {
        return Collections.singletonList(element);
    }
}

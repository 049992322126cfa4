/*
 * Joins list elements into one string and throws UnsupportedOperationException with a given
 * message. joinToString reads flag bits in i to choose defaults, then appends each element with a
 * separator between elements.
 */
package collections.text;

import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class CollectionStringsKt {
    public static String joinToString(List list, String separator, Function1 actionCallback, int i) {
        // Bit 1 resets the separator to ", " and bit 32 drops the transform. For example, i = 33
        // ignores both passed arguments.
        if ((i & 1) != 0) {
            separator = ", ";
        }
        if ((i & 32) != 0) {
            actionCallback = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int size = list.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Object obj = list.get(i3);
            i2++;
            // The separator goes only between elements, so [a, b, c] becomes "a, b, c" and an
            // empty list gives "".
            if (i2 > 1) {
                sb.append((CharSequence) separator);
            }
            if (actionCallback != null) {
                sb.append((CharSequence) actionCallback.invoke(obj));
            } else if (obj != null ? obj instanceof CharSequence : true) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}

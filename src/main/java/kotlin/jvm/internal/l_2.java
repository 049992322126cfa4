package kotlin.jvm.internal;

import java.util.Iterator;

/** Iterates an array, through the library. */
public final class l_2 {
   public static Iterator<Object> k(Object[] array) {
      return ArrayIteratorKt.iterator(array);
   }
}

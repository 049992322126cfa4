package d0;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An atomic int the snapshot records keep their flags in.
 */
public class a_2 extends AtomicInteger {
    public a_2(int value) {
        super(value);
    }
}

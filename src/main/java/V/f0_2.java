package V;

/**
 * A state that holds a value.
 */
public interface f0_2 extends U0_2 {
    Object getValue();
}

package V;

/**
 * A state read through its value.
 */
public interface U0_2 {
    Object getValue();
}

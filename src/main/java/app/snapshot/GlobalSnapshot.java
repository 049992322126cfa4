/*
 * The single shared TransparentSnapshot, exposed through the static instance field.
 */
package app.snapshot;

public final class GlobalSnapshot extends TransparentSnapshot {
    public static final GlobalSnapshot instance = new GlobalSnapshot();
}

package app.dispatch;

/**
 * Thrown by a switch over an enum that met a constant it has no branch for.
 */
public final class IllegalProviderException extends IllegalStateException {
    public IllegalProviderException(int kind) {
        super("No branch for this value (kind " + kind + ")");
    }
}

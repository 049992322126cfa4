/*
 * TransparentSnapshot subclass that declares no members of its own.
 */
package app.snapshot;

public final class ReadOnlySnapshot extends TransparentSnapshot {
}

package app.snapshot;

import V.f0_2;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Adds a snapshot mutation policy getter on top of f0_2.
 */
public interface StateHolder extends f0_2 {
    SnapshotMutationPolicy getPolicy();
}

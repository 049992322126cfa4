package app.snapshot;

import V.P0_2;
import V.f0_2;

/**
 * Adds a P0_2 policy getter on top of f0_2.
 */
public interface StateHolder extends f0_2 {
    P0_2 getPolicy();
}

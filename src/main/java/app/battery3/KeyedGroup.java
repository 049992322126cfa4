package app.battery3;

import v.Q_2;

/**
 * A group of keyed nodes, in the order they were added.
 */
public final class KeyedGroup {
   public final Q_2 nodes = new Q_2();
}

/*
 * Mutable snapshot of an index, an IndexRange and three state flags; a new instance starts with
 * the index and both range bounds at -1.
 */
package app.battery3;

import ranges.IndexRange;

public final class BatterySnapshot {
   public int index;
   public final IndexRange range;
   public boolean charging;
   public boolean paused;
   public boolean full;

   public BatterySnapshot() {
      IndexRange range = new IndexRange(0);
      // The value -1 marks both bounds as unset until a caller assigns real positions.
      range.start = -1;
      range.end = -1;
      this.range = range;
      this.index = -1;
   }
}

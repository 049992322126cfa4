/*
 * Wraps one DatabaseHolder fixed at construction, and getDropDao returns that same instance on
 * every call.
 */
package app.battery.screen;

import app.battery.db.DatabaseHolder;

public final class DropSourceHolder {
   public final DatabaseHolder source;

   public DropSourceHolder(DatabaseHolder source) {
      this.source = source;
   }

   public DatabaseHolder getDropDao() {
      return source;
   }
}

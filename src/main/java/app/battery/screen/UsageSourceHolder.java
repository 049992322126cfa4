package app.battery.screen;

import app.battery.db.PrefsHolder;

/**
 * Holds the PrefsHolder given at construction. The field is final and never changes.
 */
public final class UsageSourceHolder {
   public final PrefsHolder source;

   public UsageSourceHolder(PrefsHolder source) {
      this.source = source;
   }
}

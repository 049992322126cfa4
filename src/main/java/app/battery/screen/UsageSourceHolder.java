package app.battery.screen;

import app.battery.db.DailyStatsDao;

/**
 * Holds the DailyStatsDao given at construction. The field is final and never changes.
 */
public final class UsageSourceHolder {
   public final DailyStatsDao source;

   public UsageSourceHolder(DailyStatsDao source) {
      this.source = source;
   }
}

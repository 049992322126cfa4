/*
 * Gives a BatteryStatus of AggregatedAppUsage lists from createFlow, passing it the app database,
 * two table names and a BatteryDbTask built from the start time.
 */
package app.battery.screen;

import com.calvetec.batteryrepairlife.database.AppDatabase_Impl;
import data.StringResources;
import java.util.List;
import app.battery.db.AggregatedAppUsage;
import app.battery.db.BatteryDbTask;
import app.battery.db.TaggedHolder;
import status.BatteryStatus;

public final class DropUsageQuery {
   public final TaggedHolder dao;

   public DropUsageQuery(TaggedHolder dao) {
      this.dao = dao;
   }

   public final BatteryStatus<List<AggregatedAppUsage>> observeDropsSince(final long since) {
      // The cast throws ClassCastException if dao.first is not an AppDatabase_Impl.
      return StringResources.createFlow((AppDatabase_Impl)this.dao.first, new String[]{"app_usage_per_drop", "battery_percentage_drops"}, new BatteryDbTask(since, 0));
   }
}

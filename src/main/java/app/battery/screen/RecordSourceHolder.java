package app.battery.screen;

import app.battery.db.BatteryGainDao;

/**
 * Holds the BatteryGainDao given at construction. The field is final and never changes.
 */
public final class RecordSourceHolder {
   public final BatteryGainDao source;

   public RecordSourceHolder(BatteryGainDao source) {
      this.source = source;
   }

   public BatteryGainDao getDao() {
      return source;
   }
}

/*
 * Builds one int table, once at class load, indexed by DataField ordinal, giving ten constants
 * case numbers 1 to 10 in the order listed. Any DataField that is not listed keeps 0, and a
 * NoSuchFieldError for an absent constant skips only that slot.
 */
package app.insights;

// ordinal lookup table used by switch statements over Metric
public abstract class MetricSwitchMap {
   public static final int[] $SwitchMap$app$insights$Metric;

   static {
      int[] metricMap = new int[DataField.values().length];
      try {
         metricMap[DataField.APP_NAME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.PERCENTAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.TEMPERATURE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.HOURS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.COUNT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.WATTAGE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.WEEKDAY_HOURS.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.WEEKEND_HOURS.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         // This numbering differs from the Metric table in EnumOrdinalMaps, where
         // TIME_RANGE_START_HOUR is case 2 rather than 9. Each switch must therefore read the
         // table it was built against.
         metricMap[DataField.TIME_RANGE_START_HOUR.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.TIME_RANGE_END_HOUR.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      // The field is assigned once, after all ten stores have run.
      $SwitchMap$app$insights$Metric = metricMap;
   }
}

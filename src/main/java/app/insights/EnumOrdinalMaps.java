/*
 * Builds four int tables once, at class load, each indexed by the ordinal of an enum:
 * BatteryHealthLevel, Priority, PatternCategory and DataField. Each table is sized from the enum's
 * current values() length, so any constant that is not listed keeps 0, which a switch treats as no
 * matching case. The field names use labels other than the enum types they index, so go by the
 * values() calls rather than the names.
 */
package app.insights;

import app.battery2.BatteryHealthLevel;

// ordinal lookup tables used by switch statements over these enums
public abstract class EnumOrdinalMaps {
   public static final int[] $SwitchMap$health$HealthStatus;
   public static final int[] $SwitchMap$app$insights$TipPriority;
   public static final int[] $SwitchMap$app$insights$TipCategory;
   public static final int[] $SwitchMap$app$insights$Metric;

   static {
      int[] healthMap = new int[BatteryHealthLevel.values().length];
      // Each store sits in its own try block, so a constant that is missing at run time raises
      // NoSuchFieldError for that slot only, and the rest of the table still builds.
      try {
         // For example, if BAD had ordinal 3, slot 3 would hold 1, so a switch on BAD would jump
         // to case 1.
         healthMap[BatteryHealthLevel.BAD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         healthMap[BatteryHealthLevel.NORMAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$health$HealthStatus = healthMap;
      // Case numbers follow the order of this block, from CRITICAL as 1 to LOW as 4, and are
      // independent of the enum's own ordinals.
      int[] priorityMap = new int[Priority.values().length];
      try {
         priorityMap[Priority.CRITICAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         priorityMap[Priority.HIGH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         priorityMap[Priority.MEDIUM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         priorityMap[Priority.LOW.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$insights$TipPriority = priorityMap;
      // The nine PatternCategory constants get cases 1 to 9 in the order listed.
      int[] categoryMap = new int[PatternCategory.values().length];
      try {
         categoryMap[PatternCategory.APP_USAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[PatternCategory.GAMING_VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[PatternCategory.DAILY_USAGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[PatternCategory.CHARGING_CYCLES.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[PatternCategory.BATTERY_HEALTH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[PatternCategory.CHARGING_PATTERN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[PatternCategory.CHARGING_WINDOW.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[PatternCategory.TEMPERATURE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[PatternCategory.DEEP_DISCHARGE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$insights$TipCategory = categoryMap;
      // Only three DataField constants get cases here, and every other DataField maps to 0.
      int[] metricMap = new int[DataField.values().length];
      try {
         metricMap[DataField.APP_NAME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.TIME_RANGE_START_HOUR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[DataField.TIME_RANGE_END_HOUR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$insights$Metric = metricMap;
   }
}

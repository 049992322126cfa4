package app.insights;

import health.HealthStatus;

// ordinal lookup tables used by switch statements over these enums
public abstract class EnumOrdinalMaps {
   /**
    * Each table maps an enum ordinal to a case number starting at 1; an entry left at 0 matches no
    * case, so the switch falls to its default.
    */
   public static final int[] $SwitchMap$health$HealthStatus;
   public static final int[] $SwitchMap$app$insights$TipPriority;
   public static final int[] $SwitchMap$app$insights$TipCategory;
   public static final int[] $SwitchMap$app$insights$Metric;

   static {
      // Sizing by values().length keeps every current ordinal in range, even for constants that no
      // switch handles.
      int[] healthMap = new int[HealthStatus.values().length];
      // If a constant is missing from the enum at runtime, NoSuchFieldError is swallowed and the
      // entry stays 0 rather than failing class loading.
      try {
         healthMap[HealthStatus.BAD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         healthMap[HealthStatus.NORMAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$health$HealthStatus = healthMap;
      // Case numbers follow listing order here, so reordering these assignments changes which
      // switch branch each constant takes.
      int[] priorityMap = new int[TipPriority.values().length];
      try {
         priorityMap[TipPriority.CRITICAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         priorityMap[TipPriority.HIGH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         priorityMap[TipPriority.MEDIUM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         priorityMap[TipPriority.LOW.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$insights$TipPriority = priorityMap;
      int[] categoryMap = new int[TipCategory.values().length];
      try {
         categoryMap[TipCategory.APP_USAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[TipCategory.GAMING_VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[TipCategory.DAILY_USAGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[TipCategory.CHARGING_CYCLES.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[TipCategory.BATTERY_HEALTH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[TipCategory.CHARGING_PATTERN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[TipCategory.CHARGING_WINDOW.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[TipCategory.TEMPERATURE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         categoryMap[TipCategory.DEEP_DISCHARGE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$insights$TipCategory = categoryMap;
      // This Metric table numbers only three constants; it is separate from the Metric table in
      // MetricSwitchMap, whose numbering differs.
      int[] metricMap = new int[Metric.values().length];
      try {
         metricMap[Metric.APP_NAME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[Metric.TIME_RANGE_START_HOUR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         metricMap[Metric.TIME_RANGE_END_HOUR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$insights$Metric = metricMap;
   }
}

/*
 * Defines the two temperature units, CELSIUS and FAHRENHEIT, with an EnumEntries created once from
 * values().
 */
package app.battery.chart;

import battery.screen.ScreenHelpers;
import kotlin.enums.EnumEntries;

public enum TemperatureUnit {
  CELSIUS,
  FAHRENHEIT;

  private static final EnumEntries ENTRIES = ScreenHelpers.createEnumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}

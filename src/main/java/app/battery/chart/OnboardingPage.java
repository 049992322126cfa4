/*
 * Lists three onboarding pages and exposes them as an EnumEntries built once from values().
 */
package app.battery.chart;

import battery.screen.ScreenHelpers;
import kotlin.enums.EnumEntries;

public enum OnboardingPage {
  INITIAL,
  RATIONALE, SETTINGS;

  private static final EnumEntries ENTRIES = ScreenHelpers.createEnumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}

/*
 * Replays SettingsScreensKt.TemperatureSetting with the stored text, slider value and range,
 * TemperatureUnit, callbacks, modifier and flag masks, using the Composer that invoke receives
 * first. The constructor only copies fields, and all the work happens in invoke.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Captures every TemperatureSetting argument so that invoke can replay the call. The three
 * callbacks share the Function1 type, so they must stay in the order value, unit, enabled.
 */
public final class SettingsRowAction implements Function2 {

  public final String title;

  public final String subtitle;

  public final boolean enabled;

  public final float value;

  /**
   * These are the bounds for value as given by the caller, forwarded without being checked here.
   */
  public final ClosedFloatingPointRange range;

  public final TemperatureUnit unit;

  public final Function1 onValueChange;

  public final Function1 onUnitChange;

  public final Function1 onEnabledChange;

  public final Modifier modifier;

  public final int changed;

  public final int defaults;

  public SettingsRowAction(String title, String subtitle, boolean enabled, float value, ClosedFloatingPointRange range, TemperatureUnit unit, Function1 onValueChange, Function1 onUnitChange, Function1 onEnabledChange, Modifier modifier, int changed, int defaults) {
    this.title = title;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.value = value;
    this.range = range;
    this.unit = unit;
    this.onValueChange = onValueChange;
    this.onUnitChange = onUnitChange;
    this.onEnabledChange = onEnabledChange;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Only changed gets its lowest bit set, so 16 becomes 17, and defaults is passed as it is.
    int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
    // The argument order must match TemperatureSetting's parameters, with the Composer and both
    // masks last.
    SettingsScreensKt.TemperatureSetting(this.title, this.subtitle, this.enabled, this.value, this.range, this.unit, this.onValueChange, this.onUnitChange, this.onEnabledChange, this.modifier, composer, iUpdateChangedFlags, this.defaults);
    return Unit.INSTANCE;
  }
}

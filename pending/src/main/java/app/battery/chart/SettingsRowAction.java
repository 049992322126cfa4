package app.battery.chart;

import callbacks.ActionCallback;
import callbacks.RowContent;
import core.Unit;
import ranges.TemperatureRange;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;

/**
 * Captures every TemperatureSetting argument so that invoke can replay the call. The three
 * callbacks share the ActionCallback type, so they must stay in the order value, unit, enabled.
 */
public final class SettingsRowAction implements RowContent {

  public final String title;

  public final String subtitle;

  public final boolean enabled;

  public final float value;

  public final TemperatureRange range;

  public final TemperatureUnit unit;

  public final ActionCallback onValueChange;

  public final ActionCallback onUnitChange;

  public final ActionCallback onEnabledChange;

  public final Modifier modifier;

  public final int changed;

  public final int defaults;

  public SettingsRowAction(String title, String subtitle, boolean enabled, float value, TemperatureRange range, TemperatureUnit unit, ActionCallback onValueChange, ActionCallback onUnitChange, ActionCallback onEnabledChange, Modifier modifier, int changed, int defaults) {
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
    // Sets the lowest changed bit before the flags are recomputed, and defaults goes through
    // unchanged.
    int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
    SettingsScreensKt.TemperatureSetting(this.title, this.subtitle, this.enabled, this.value, this.range, this.unit, this.onValueChange, this.onUnitChange, this.onEnabledChange, this.modifier, composer, iUpdateChangedFlags, this.defaults);
    return Unit.INSTANCE;
  }
}

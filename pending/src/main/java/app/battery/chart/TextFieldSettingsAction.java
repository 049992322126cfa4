package app.battery.chart;

import callbacks.ActionCallback;
import callbacks.RowContent;
import core.Unit;
import ranges.TemperatureRange;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;

/**
 * Replays ScreenTimeLimitItem with the captured arguments. onValueChange comes before onDone, and
 * the two share a type, so a swap still compiles but sends events to the wrong handler.
 */
public final class TextFieldSettingsAction implements RowContent {

  public final String title;

  public final String subtitle;

  public final boolean enabled;

  public final float value;

  public final TemperatureRange range;

  public final ActionCallback onValueChange;

  public final ActionCallback onDone;

  public final Modifier modifier;

  public final int changed;

  public TextFieldSettingsAction(String title, String subtitle, boolean enabled, float value, TemperatureRange range, ActionCallback onValueChange, ActionCallback onDone, Modifier modifier, int changed) {
    this.title = title;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.value = value;
    this.range = range;
    this.onValueChange = onValueChange;
    this.onDone = onDone;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Sets the lowest changed bit before the flags are recomputed.
    int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
    UsageScreensKt.ScreenTimeLimitItem(this.title, this.subtitle, this.enabled, this.value, this.range, this.onValueChange, this.onDone, this.modifier, composer, flags);
    return Unit.INSTANCE;
  }
}

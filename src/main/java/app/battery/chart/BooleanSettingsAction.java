/*
 * Holds a label, a checked state and changed flags, and on invoke replays
 * SettingsScreensKt.StatusRow with the Composer from the first argument, ignoring the second.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class BooleanSettingsAction implements Function2 {

  public final String label;

  public final boolean checked;

  public final int changed;

  public BooleanSettingsAction(String label, int changed, boolean checked) {
    this.label = label;
    this.checked = checked;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // changed | 1 sets the lowest bit first, so stored flags of 4 become 5.
    SettingsScreensKt.StatusRow(this.label, this.checked, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}

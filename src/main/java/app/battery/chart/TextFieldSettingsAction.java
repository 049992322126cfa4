/*
 * Captures the arguments of a screen-time limit item, including a value, its range and two
 * callbacks, and replays UsageScreensKt.ScreenTimeLimitItem on invoke with the Composer passed
 * first. The second invoke argument is ignored, and there is no mode switch.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextFieldSettingsAction implements Function2 {

  public final String title;

  public final String subtitle;

  public final boolean enabled;

  public final float value;

  public final ClosedFloatingPointRange range;

  public final Function1 onValueChange;

  public final Function1 onDone;

  public final Modifier modifier;

  public final int changed;

  public TextFieldSettingsAction(String title, String subtitle, boolean enabled, float value, ClosedFloatingPointRange range, Function1 onValueChange, Function1 onDone, Modifier modifier, int changed) {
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
    // The stored flags get their lowest bit set, so 6 becomes 7.
    int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
    // onValueChange comes before onDone. Both are Function1, so swapping them would still compile
    // but would route events to the wrong handler.
    UsageScreensKt.ScreenTimeLimitItem(this.title, this.subtitle, this.enabled, this.value, this.range, this.onValueChange, this.onDone, this.modifier, composer, flags);
    return Unit.INSTANCE;
  }
}

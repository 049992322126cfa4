/*
 * Stores the arguments of a stat composable and replays it on invoke with the given Composer. Mode
 * 0 calls SecondaryBar and any other mode calls BatteryStat. Both calls receive the same item, two
 * ints, fraction, enabled flag, callback and modifier in the same order, so mode only chooses
 * which composable draws.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import charging.StatItem;
import kotlin.Unit;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScaleParamsAction implements Function2 {

  // Selects which composable this lambda forwards to.
  public final int mode;

  public final StatItem item;

  public final int first;

  public final int second;

  public final float fraction;

  public final boolean enabled;

  public final Function1 callback;

  public final Modifier modifier;

  public final int changed;

  /**
   * mode is the last constructor argument, and any value other than 0 selects BatteryStat.
   */
  public ScaleParamsAction(StatItem item, int first, int second, float fraction, boolean enabled, Function1 callback, Modifier modifier, int changed, int mode) {
    this.mode = mode;
    this.item = item;
    this.first = first;
    this.second = second;
    this.fraction = fraction;
    this.enabled = enabled;
    this.callback = callback;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        Composer composer = (Composer) obj;
        // The stored flags have their lowest bit set before use, so 0 becomes 1.
        UsageScreensKt.SecondaryBar(this.item, this.first, this.second, this.fraction, this.enabled, this.callback, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        UsageScreensKt.BatteryStat(this.item, this.first, this.second, this.fraction, this.enabled, this.callback, this.modifier, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}

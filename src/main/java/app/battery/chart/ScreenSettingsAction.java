/*
 * Holds a tip, a modifier, an action and a defaults mask, and on invoke calls
 * UsageScreensKt.AnimatedUsageCard with the Composer from the first argument. Both mode branches
 * pass identical arguments, so mode does not change the result.
 */
package app.battery.chart;

import app.insights.AiTip;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenSettingsAction implements Function2 {

  public final int mode;

  public final AiTip tip;

  public final Modifier modifier;

  public final Function0 action;

  public final int defaults;

  public ScreenSettingsAction(AiTip tip, Modifier modifier, Function0 action, int changed, int defaults, int mode) {
    this.mode = mode;
    this.tip = tip;
    this.modifier = modifier;
    this.action = action;
    // defaults is forwarded unchanged as AnimatedUsageCard's last argument.
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        Composer composer = (Composer) obj;
        // The changed flags come from the constant 1, not from a constructor value.
        UsageScreensKt.AnimatedUsageCard(this.tip, this.modifier, this.action, composer, ComposeUtils.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        UsageScreensKt.AnimatedUsageCard(this.tip, this.modifier, this.action, composer2, ComposeUtils.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
  }
}

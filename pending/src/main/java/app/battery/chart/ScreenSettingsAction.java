package app.battery.chart;

import app.insights.AiTip;
import callbacks.Action;
import callbacks.RowContent;
import core.Unit;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;

/**
 * Both modes render AnimatedUsageCard with identical arguments. The changed flags are built from 1
 * alone, and the stored defaults is passed through.
 */
public final class ScreenSettingsAction implements RowContent {

  public final int mode;

  public final AiTip tip;

  public final Modifier modifier;

  public final Action action;

  public final int defaults;

  public ScreenSettingsAction(AiTip tip, Modifier modifier, Action action, int changed, int defaults, int mode) {
    this.mode = mode;
    this.tip = tip;
    this.modifier = modifier;
    this.action = action;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        Composer composer = (Composer) obj;
        UsageScreensKt.AnimatedUsageCard(this.tip, this.modifier, this.action, composer, ComposeUtils.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        UsageScreensKt.AnimatedUsageCard(this.tip, this.modifier, this.action, composer2, ComposeUtils.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
  }
}

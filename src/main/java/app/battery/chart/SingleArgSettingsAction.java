/*
 * Replays one of three single-argument composables with the Composer from invoke. Mode 0 draws
 * ChartSubtitle with target as a Modifier, and mode 1 renders a BatteryLiquid cell for value with
 * target as a Modifier. Other modes show IntroScreensKt.InfoDialog. In modes 0 and 2, value serves
 * as the changed flags, while in mode 1 it is the data that is drawn.
 */
package app.battery.chart;

import app.battery.widget.BatteryLiquid;
import app.charging.ui.IntroScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SingleArgSettingsAction implements Function2 {

  // Selects which composable this lambda forwards to.
  public final int mode;

  public final Object target;

  public final int value;

  public SingleArgSettingsAction(int value, int mode, Object target) {
    this.mode = mode;
    this.target = target;
    this.value = value;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        Modifier modifier = (Modifier) this.target;
        Composer composer = (Composer) obj;
        UsageScreensKt.ChartSubtitle(modifier, composer, ComposeUtils.updateChangedFlags(this.value | 1));
        return Unit.INSTANCE;
      case 1:
        Modifier modifier2 = (Modifier) this.target;
        Composer composer2 = (Composer) obj;
        // The flags are the constant 1 here because value is passed as renderCell's first argument
        // instead.
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        BatteryLiquid.renderCell(this.value, changedFlags, composer2, modifier2);
        return Unit.INSTANCE;
      // Any mode other than 0 or 1 treats target as an Function0.
      default:
        Function0 action = (Function0) this.target;
        Composer composer3 = (Composer) obj;
        IntroScreensKt.InfoDialog(action, composer3, ComposeUtils.updateChangedFlags(this.value | 1));
        return Unit.INSTANCE;
    }
  }

  /**
   * Sets mode 1, the renderCell branch, with target as the Modifier.
   */
  public SingleArgSettingsAction(Modifier target, int value, int defaults) {
    this.mode = 1;
    this.target = target;
    this.value = value;
  }
}

/*
 * Replays a permission composable from SettingsScreensKt with two actions and two flags, and the
 * constructor used fixes the branch. The overload that takes the actions first sets mode 1 for
 * PermissionDialog, and the overload that takes the flags first sets mode 0 for
 * PermissionRationale. Both branches pass the same four values in the same order, with the
 * Composer from invoke's first argument.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class PairToggleAction implements Function2 {

  // Selects which composable this lambda forwards to.
  public final int mode;

  public final Function0 firstAction;

  public final Function0 secondAction;

  public final boolean firstFlag;

  public final boolean secondFlag;

  /**
   * Selects the PermissionDialog branch, and its argument order is the actions first, then the
   * flags.
   */
  public PairToggleAction(Function0 firstAction, Function0 secondAction, boolean firstFlag, boolean secondFlag, int changed) {
    this.mode = 1;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        Composer composer = (Composer) obj;
        // Both branches pass constants to updateChangedFlags instead of a stored value, 3511 here
        // and 1 below.
        SettingsScreensKt.PermissionRationale(this.firstAction, this.secondAction, this.firstFlag, this.secondFlag, composer, ComposeUtils.updateChangedFlags(3511));
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        SettingsScreensKt.PermissionDialog(this.firstAction, this.secondAction, this.firstFlag, this.secondFlag, composer2, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  /**
   * This overload takes the flags first and selects the PermissionRationale branch.
   */
  public PairToggleAction(boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, int changed) {
    this.mode = 0;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }
}

package app.battery.chart;

import callbacks.Action;
import callbacks.RowContent;
import core.Unit;
import runtime.ComposeUtils;
import runtime.Composer;

public final class PairToggleAction implements RowContent {

  // Selects which composable this lambda forwards to.
  public final int mode;

  public final Action firstAction;

  public final Action secondAction;

  public final boolean firstFlag;

  public final boolean secondFlag;

  /**
   * This actions-first signature selects mode 1, PermissionDialog. The flags-first constructor
   * selects mode 0, PermissionRationale. Both store the same four values.
   */
  public PairToggleAction(Action firstAction, Action secondAction, boolean firstFlag, boolean secondFlag, int changed) {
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
        // Each mode passes its own fixed changed flags rather than a stored value.
        SettingsScreensKt.PermissionRationale(ComposeUtils.updateChangedFlags(3511), composer, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        SettingsScreensKt.PermissionDialog(ComposeUtils.updateChangedFlags(1), composer2, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag);
        return Unit.INSTANCE;
    }
  }

  public PairToggleAction(boolean firstFlag, boolean secondFlag, Action firstAction, Action secondAction, int changed) {
    this.mode = 0;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }
}

/*
 * Holds two Function0 actions and on invoke replays a permission composable with the given
 * Composer. Mode 0 calls PermissionPromptContent, and any other mode calls
 * PermissionRequestDialog.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class PairSettingsAction implements Function2 {

  // Selects which composable this lambda forwards to.
  public final int mode;

  public final Function0 first;

  public final Function0 second;

  public PairSettingsAction(Function0 first, Function0 second, int changed, int mode) {
    this.mode = mode;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int mode = this.mode;
    switch (mode) {
      case 0:
        // The flags are fixed constants, 55 here and 7 in the other branch, and are not taken from
        // any stored field.
        UsageScreensKt.PermissionPromptContent(this.first, this.second, (Composer) obj, ComposeUtils.updateChangedFlags(55));
        return Unit.INSTANCE;
      default:
        UsageScreensKt.PermissionRequestDialog(this.first, this.second, (Composer) obj, ComposeUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
  }
}

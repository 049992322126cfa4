package app.battery.chart;

import callbacks.Action;
import callbacks.RowContent;
import core.Unit;
import painting.ImageBitmapPainter;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;
import widgets.ImageLabelRowKt;

/**
 * Mode 0 expects an OnboardingPage followed by three Actions. Other modes expect an
 * ImageBitmapPainter, two Strings and a Modifier. A wrong field type fails at invoke, not at
 * construction.
 */
public final class MultiArgSettingsAction implements RowContent {

  // Selects which composable this lambda forwards to.
  public final int mode;

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final int changed;

  public MultiArgSettingsAction(Object first, Object second, Object third, Object fourth, int changed, int mode) {
    this.mode = mode;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        UsageScreensKt.PermissionDialog((OnboardingPage) this.first, (Action) this.second, (Action) this.third, (Action) this.fourth, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      default:
        ImageLabelRowKt.ImageLabelRow((ImageBitmapPainter) this.first, (String) this.second, (String) this.third, (Modifier) this.fourth, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}

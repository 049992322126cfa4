package app.battery.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import widgets.ImageLabelRowKt;

/**
 * Mode 0 expects an OnboardingPage followed by three Actions. Other modes expect an
 * BitmapPainter, two Strings and a Modifier. A wrong field type fails at invoke, not at
 * construction.
 */
public final class MultiArgSettingsAction implements Function2 {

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
        UsageScreensKt.PermissionDialog((OnboardingPage) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      default:
        ImageLabelRowKt.ImageLabelRow((BitmapPainter) this.first, (String) this.second, (String) this.third, (Modifier) this.fourth, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}

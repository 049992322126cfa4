/*
 * Stores every argument of an OnboardingStep call, including two actions, a modifier and a
 * PointerPosition, and replays that composable on invoke with the given Composer. Only the first
 * invoke argument is used.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ItemSettingsAction implements Function2 {

  public final String title;

  public final String subtitle;

  public final int number;

  public final Function0 firstAction;

  public final Function0 secondAction;

  public final Modifier modifier;

  public final PointerPosition alignment;

  public final int changed;

  public ItemSettingsAction(String title, String subtitle, int number, Function0 firstAction, Function0 secondAction, Modifier modifier, PointerPosition alignment, int changed) {
    this.title = title;
    this.subtitle = subtitle;
    this.number = number;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.modifier = modifier;
    this.alignment = alignment;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // The stored flags get their lowest bit set before conversion, so 2 becomes 3.
    int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
    // The trailing 0 is passed as OnboardingStep's last int argument whatever the stored fields
    // hold.
    SettingsScreensKt.OnboardingStep(this.title, this.subtitle, this.number, this.firstAction, this.secondAction, this.modifier, this.alignment, composer, flags, 0);
    return Unit.INSTANCE;
  }
}

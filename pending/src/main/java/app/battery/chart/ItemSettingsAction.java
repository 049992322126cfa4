package app.battery.chart;

import callbacks.Action;
import callbacks.RowContent;
import core.Unit;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;

/**
 * Replays OnboardingStep with the captured arguments. The two actions share a type, so swapping
 * them still compiles.
 */
public final class ItemSettingsAction implements RowContent {

  public final String title;

  public final String subtitle;

  public final int number;

  public final Action firstAction;

  public final Action secondAction;

  public final Modifier modifier;

  public final AlignmentPosition alignment;

  public final int changed;

  public ItemSettingsAction(String title, String subtitle, int number, Action firstAction, Action secondAction, Modifier modifier, AlignmentPosition alignment, int changed) {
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
    // Sets the lowest changed bit before the flags are recomputed.
    int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
    SettingsScreensKt.OnboardingStep(this.title, this.subtitle, this.number, this.firstAction, this.secondAction, this.modifier, this.alignment, composer, flags);
    return Unit.INSTANCE;
  }
}

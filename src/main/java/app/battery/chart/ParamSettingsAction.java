/*
 * Captures every argument of a LabelValueRow call, including a defaults mask, and re-invokes
 * LabelValueRow with the Composer passed to invoke. The second invoke argument is ignored.
 */
package app.battery.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ParamSettingsAction implements Function2 {

  public final Modifier modifier;

  public final int number;

  public final String title;

  public final String subtitle;

  public final boolean enabled;

  public final Function0 action;

  public final int changed;

  public final int defaults;

  public ParamSettingsAction(Modifier modifier, int number, String title, String subtitle, boolean enabled, Function0 action, int changed, int defaults) {
    this.modifier = modifier;
    this.number = number;
    this.title = title;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.action = action;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // The lowest bit is set on the stored flags first, so 10 becomes 11.
    int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
    // defaults is forwarded unchanged as the last argument, unlike changed, which has its low bit
    // set.
    LabelValueRowKt.LabelValueRow(this.modifier, this.number, this.title, this.subtitle, this.enabled, this.action, composer, updateChangedFlags, this.defaults);
    return Unit.INSTANCE;
  }
}

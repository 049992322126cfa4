/*
 * One class serving two unrelated renderings, picked by which constructor ran. Variant 0 draws
 * HomeRoute from a modifier, a NavController and three view models. Variant 1 shows a dialog whose
 * modifier carries a tutorial tooltip when an anchor is given. The five Object fields are shared
 * by both variants, and their names do not describe what is stored. invoke casts each field back
 * according to the variant, so the constructors and the casts must be kept in step.
 */
package app.battery;

import app.battery.chart.TooltipOverlay;
import app.battery3.NavController;
import app.charging.BatteryDashboardViewModel;
import app.charging.BatteryDetailsViewModel;
import app.charging.BatteryHealthViewModel;

import blocks.FloatStateBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import d0.i_2;

import dialogs.DialogComposable;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.State;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import V.t_2;

import app.battery.ui.TutorialState;

import tutorial.TutorialComposablesKt;


public final class ComposableSection implements Function2 {
    public final Object viewModel;
    public final Object onHomeClick;
    public final Object onChartClick;
    public final Object onSettings;
    public final int variant;
    public final Object state;

    /**
     * Sets variant 0. The modifier goes in state, the navController in onChartClick, the details
     * view model in viewModel, the dashboard view model in onHomeClick and the health view model
     * in onSettings.
     */
    public ComposableSection(Modifier modifier, NavController navController, BatteryDetailsViewModel batteryDetailsViewModel, BatteryDashboardViewModel batteryDashboardViewModel, BatteryHealthViewModel batteryHealthViewModel, int i) {
        this.variant = 0;
        this.state = modifier;
        this.onChartClick = navController;
        this.viewModel = batteryDetailsViewModel;
        this.onHomeClick = batteryDashboardViewModel;
        this.onSettings = batteryHealthViewModel;
    }

    /**
     * Sets variant 1. The dismiss action goes in state and the tooltip anchor, which may be null,
     * in onChartClick. The two overlay actions go in viewModel and onHomeClick, and the animated
     * float state in onSettings.
     */
    public ComposableSection(Function0 action, TutorialState tooltipAnchor, Function0 action2, Function0 action3, State animatedFloatState) {
        this.variant = 1;
        this.state = action;
        this.onChartClick = tooltipAnchor;
        this.viewModel = action2;
        this.onHomeClick = action3;
        this.onSettings = animatedFloatState;
    }

    @Override // callbacks.RowContent
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.state;
                Object obj3 = this.onChartClick;
                Object obj4 = this.viewModel;
                Object obj5 = this.onHomeClick;
                BatteryHealthViewModel batteryHealthViewModel = (BatteryHealthViewModel) this.onSettings;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // HomeRoute gets a mask derived from the constant 1, not from any stored mask.
                BatteryScreensKt.HomeRoute(modifier, (NavController) obj3, (BatteryDetailsViewModel) obj4, (BatteryDashboardViewModel) obj5, batteryHealthViewModel, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function0 onDismiss = (Function0) this.state;
                TutorialState tooltipAnchor = (TutorialState) this.onChartClick;
                Function0 action = (Function0) this.viewModel;
                Function0 action2 = (Function0) this.onHomeClick;
                State animatedFloatState = (State) this.onSettings;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The flag is false only when the low two bits equal 2. For example, 6 (binary
                // 110) gives false, while 7 or 5 give true.
                boolean changed = (intValue & 3) != 2;
                t_2 composerImpl = new t_2(composer2);
                // Content is built only when P returns true for bit 0 and the flag. Otherwise S is
                // the only call made.
                if (composerImpl.P(intValue & 1, changed)) {
                    Modifier tooltipModifier;
                    // With an anchor, the modifier comes from tooltipPlacement with a
                    // TooltipOverlay built around the two actions. Without one, the plain
                    // Modifier.Companion is used and no tooltip is attached. Each branch brackets
                    // its work between a Y call with its own key and q(false).
                    if (tooltipAnchor != null) {
                        composerImpl.Y(280721194);
                        tooltipModifier = TutorialComposablesKt.tooltipPlacement(tooltipAnchor, 0, (kotlin.jvm.functions.Function3) i_2.d(-49328703, new TooltipOverlay(action, action2, 3), composerImpl));
                        composerImpl.q(false);
                    } else {
                        composerImpl.Y(281605562);
                        composerImpl.q(false);
                        tooltipModifier = Modifier.Companion;
                    }
                    // The dialog receives the dismiss action, the chosen modifier, false, null and
                    // content wrapping a FloatStateBlock over the animated state. The two trailing
                    // ints are passed exactly as written.
                    DialogComposable.show(onDismiss, tooltipModifier, false, null, i_2.d(669777163, new FloatStateBlock(animatedFloatState, 6), composerImpl), composerImpl, 196608, 28);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
        }
    }
}

package app.battery;

import app.battery.chart.TooltipOverlay;
import app.battery3.NavController;
import app.charging.BatteryDashboardViewModel;
import app.charging.BatteryDetailsViewModel;
import app.charging.BatteryHealthViewModel;

import blocks.FloatStateBlock;

import callbacks.Action;
import callbacks.RowContent;

import common.Unit;

import composables.ComposableLambdas;

import dialogs.DialogComposable;

import layout.Modifier;

import runtime.AnimatedFloatState;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerImpl;

import tooltip.TooltipAnchor;

import tutorial.TutorialComposables;

import ui.ModifierCompanion;
import ui.UiModifier;

/**
 * Serves two composables. The constructor fixes variant and what the five Object fields hold, and
 * invoke casts them back. Variant 0 renders HomeRoute; variant 1 shows a dialog with optional
 * tooltip placement.
 */
public final class ComposableSection implements RowContent {
    public final Object viewModel;
    public final Object onHomeClick;
    public final Object onChartClick;
    public final Object onSettings;
    public final int variant;
    public final Object state;

    /**
     * Variant 0: state holds the Modifier, onChartClick the NavController, and the other fields
     * the three view models.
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
     * Variant 1: state holds the dismiss Action, onChartClick the TooltipAnchor, and onSettings
     * the AnimatedFloatState.
     */
    public ComposableSection(Action action, TooltipAnchor tooltipAnchor, Action action2, Action action3, AnimatedFloatState animatedFloatState) {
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
                // Passes fixed flags built from 1, not the incoming int.
                BatteryScreensKt.HomeRoute(modifier, (NavController) obj3, (BatteryDetailsViewModel) obj4, (BatteryDashboardViewModel) obj5, batteryHealthViewModel, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Action onDismiss = (Action) this.state;
                TooltipAnchor tooltipAnchor = (TooltipAnchor) this.onChartClick;
                Action action = (Action) this.viewModel;
                Action action2 = (Action) this.onHomeClick;
                AnimatedFloatState animatedFloatState = (AnimatedFloatState) this.onSettings;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: intValue 2 gives false, so shouldExecute may skip. Values 0, 1 and 3
                // give true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    UiModifier tooltipModifier;
                    // Both branches open and close a group under different constant keys. This
                    // keeps the group structure consistent whether or not an anchor is present.
                    // The keys must stay stable across recompositions.
                    if (tooltipAnchor != null) {
                        composerImpl.startGroup(280721194);
                        tooltipModifier = TutorialComposables.tooltipPlacement(tooltipAnchor, 0, ComposableLambdas.create(-49328703, new TooltipOverlay(action, action2, 3), composerImpl));
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(281605562);
                        composerImpl.endGroup(false);
                        // With no anchor, the dialog gets the bare modifier companion and no
                        // tooltip placement.
                        tooltipModifier = ModifierCompanion.INSTANCE;
                    }
                    DialogComposable.show(onDismiss, tooltipModifier, false, null, ComposableLambdas.create(669777163, new FloatStateBlock(animatedFloatState, 6), composerImpl), composerImpl, 196608, 28);
                } else {
                    // Skipping keeps the composer's position consistent without emitting the
                    // dialog again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Handles a permission prompt result for one of three alarms, chosen by variant: charging maps to
 * the high threshold, temperature to the low threshold and battery-low to the critical threshold.
 * On denial, the stored value is re-applied with enabled set to false. On grant, notification
 * permission is checked separately. If it is present, the threshold is enabled and, for
 * AppCompatActivity contexts, onHappyMoment fires. If it is absent, an OnboardingPage is chosen
 * and written to pageState. Unlike HappyMomentHandler, this handler never records the request
 * itself. Settings are read from settingsState at call time.
 */
package app.battery;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.battery.chart.OnboardingPage;
import app.charging.ChargeLimitViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import di.AppComponent;

import app.logging.AppLog;

import app.decode.AbstractValueDecoder;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import sdk.MessagingSdk;

import entity.AppSettings;

public final class PermissionResultHandler implements Function1 {
    public final int variant;
    public final ChargeLimitViewModel viewModel;
    public final Context context;
    public final MutableState settingsState;
    public final MutableState pageState;

    /**
     * The variant is the last argument. The first MutableState must hold AppSettings and the
     * second receives OnboardingPage values; swapping them makes the AppSettings cast throw
     * ClassCastException.
     */
    public PermissionResultHandler(ChargeLimitViewModel chargeLimitViewModel, Context context, MutableState mutableStateHolder, MutableState mutableStateHolder2, int i) {
        this.variant = i;
        this.viewModel = chargeLimitViewModel;
        this.context = context;
        this.settingsState = mutableStateHolder;
        this.pageState = mutableStateHolder2;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; a null or another type throws before any branch runs.
        boolean granted = ((Boolean) obj).booleanValue();
        switch (this.variant) {
            case 0:
                ChargeLimitViewModel batteryViewModel = this.viewModel;
                State currentSettings = this.settingsState;
                // The denied path still writes the threshold and disables it. For example, a
                // stored value of 80 is re-sent as (80, false).
                if (!granted) {
                    batteryViewModel.setHighThreshold(((AppSettings) currentSettings.getValue()).getChargingAlarmValue(), false);
                } else {
                    Context context = this.context;
                    // A granted result is not enough on its own. The threshold is enabled only if
                    // hasNotificationPermission also holds; otherwise control goes to page
                    // selection.
                    boolean hasPermission = AbstractValueDecoder.hasNotificationPermission(context);
                    AppCompatActivity appCompatActivity = null;
                    Activity activity = null;
                    if (hasPermission) {
                        float f = ((AppSettings) currentSettings.getValue()).getChargingAlarmValue();
                        batteryViewModel.setHighThreshold(f, true);
                        // The activity alias is set only for an AppCompatActivity, so a plain
                        // Activity context skips the onHappyMoment call.
                        if (context instanceof AppCompatActivity) {
                            appCompatActivity = (AppCompatActivity) context;
                            activity = appCompatActivity;
                        }
                        if (activity != null) {
                            AppLog.root.debug("onHappyMoment: Activity=%s", activity.getClass().getSimpleName());
                            AppComponent.onHappyMoment(MessagingSdk.getInstance(), appCompatActivity, 500, 8);
                        }
                    } else {
                        // This path accepts any Activity, because the rationale check only needs
                        // an Activity.
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        }
                        // The page is chosen in this order. RATIONALE is picked when an activity
                        // exists and the rationale check returns true. Otherwise SETTINGS is
                        // picked if a request was recorded, and INITIAL if not. For example, an
                        // application context with an earlier request gets SETTINGS, because the
                        // rationale check is skipped without an activity.
                        OnboardingPage page = activity != null && AbstractValueDecoder.shouldShowNotificationRationale(activity) ? OnboardingPage.RATIONALE
                                : AbstractValueDecoder.hasRequestedNotificationPermission(context) ? OnboardingPage.SETTINGS : OnboardingPage.INITIAL;
                        // On this path the threshold is left as it was; only the page state
                        // changes.
                        this.pageState.setValue(page);
                    }
                }
                return Unit.INSTANCE;
            // Variant 1 mirrors case 0, using the temperature alarm value and setLowThreshold.
            case 1:
                ChargeLimitViewModel batteryViewModel2 = this.viewModel;
                State currentSettings2 = this.settingsState;
                if (!granted) {
                    batteryViewModel2.setLowThreshold(((AppSettings) currentSettings2.getValue()).getTemperatureAlarmValue(), false);
                } else {
                    Context context2 = this.context;
                    boolean hasPermission2 = AbstractValueDecoder.hasNotificationPermission(context2);
                    AppCompatActivity appCompatActivity2 = null;
                    Activity activity2 = null;
                    if (hasPermission2) {
                        float f2 = ((AppSettings) currentSettings2.getValue()).getTemperatureAlarmValue();
                        batteryViewModel2.setLowThreshold(f2, true);
                        if (context2 instanceof AppCompatActivity) {
                            appCompatActivity2 = (AppCompatActivity) context2;
                            activity2 = appCompatActivity2;
                        }
                        if (activity2 != null) {
                            AppLog.root.debug("onHappyMoment: Activity=%s", activity2.getClass().getSimpleName());
                            AppComponent.onHappyMoment(MessagingSdk.getInstance(), appCompatActivity2, 500, 8);
                        }
                    } else {
                        if (context2 instanceof Activity) {
                            activity2 = (Activity) context2;
                        }
                        OnboardingPage page2 = activity2 != null && AbstractValueDecoder.shouldShowNotificationRationale(activity2) ? OnboardingPage.RATIONALE
                                : AbstractValueDecoder.hasRequestedNotificationPermission(context2) ? OnboardingPage.SETTINGS : OnboardingPage.INITIAL;
                        this.pageState.setValue(page2);
                    }
                }
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 uses the battery-low alarm value and
            // setCriticalThreshold.
            default:
                ChargeLimitViewModel batteryViewModel3 = this.viewModel;
                State currentSettings3 = this.settingsState;
                if (!granted) {
                    batteryViewModel3.setCriticalThreshold(((AppSettings) currentSettings3.getValue()).getBatteryLowAlarmValue(), false);
                } else {
                    Context context3 = this.context;
                    boolean hasPermission3 = AbstractValueDecoder.hasNotificationPermission(context3);
                    AppCompatActivity appCompatActivity3 = null;
                    Activity activity3 = null;
                    if (hasPermission3) {
                        float f3 = ((AppSettings) currentSettings3.getValue()).getBatteryLowAlarmValue();
                        batteryViewModel3.setCriticalThreshold(f3, true);
                        if (context3 instanceof AppCompatActivity) {
                            appCompatActivity3 = (AppCompatActivity) context3;
                            activity3 = appCompatActivity3;
                        }
                        if (activity3 != null) {
                            AppLog.root.debug("onHappyMoment: Activity=%s", activity3.getClass().getSimpleName());
                            AppComponent.onHappyMoment(MessagingSdk.getInstance(), appCompatActivity3, 500, 8);
                        }
                    } else {
                        if (context3 instanceof Activity) {
                            activity3 = (Activity) context3;
                        }
                        OnboardingPage page3 = activity3 != null && AbstractValueDecoder.shouldShowNotificationRationale(activity3) ? OnboardingPage.RATIONALE
                                : AbstractValueDecoder.hasRequestedNotificationPermission(context3) ? OnboardingPage.SETTINGS : OnboardingPage.INITIAL;
                        this.pageState.setValue(page3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Handles a boolean permission result for one of three alarms, chosen by variant. The first step
 * always records that the notification permission was requested. Only if the result is granted
 * does it re-apply the stored alarm value, with enabled set to true, to the matching
 * ChargeLimitViewModel threshold. When the context is an AppCompatActivity, it then also logs and
 * calls AppComponent.onHappyMoment. A denied result changes nothing beyond that record. The
 * settings state must hold an AppSettings, and it is read at call time rather than at
 * construction.
 */
package app.battery;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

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

public final class HappyMomentHandler implements Function1 {
    public final int variant;
    public final Context context;
    public final ChargeLimitViewModel viewModel;
    public final State settingsState;

    /**
     * The variant comes first here, then the state, the context and the view model. The State
     * field takes the MutableState as given.
     */
    public HappyMomentHandler(int i, MutableState mutableStateHolder, Context context, ChargeLimitViewModel chargeLimitViewModel) {
        this.variant = i;
        this.context = context;
        this.viewModel = chargeLimitViewModel;
        this.settingsState = mutableStateHolder;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke(Object obj) {
        AppCompatActivity appCompatActivity;
        // The argument must be a Boolean. A null or another type throws here, before any branch
        // runs, so not even the request gets recorded.
        boolean isGranted = ((Boolean) obj).booleanValue();
        switch (this.variant) {
            case 0:
                Context context = this.context;
                // Recording comes before the grant check, so it happens for both granted and
                // denied results.
                AbstractValueDecoder.setNotificationPermissionRequested(context);
                if (isGranted) {
                    // The value is read from the current settings at call time, so a change made
                    // after this handler was built is picked up.
                    float f = ((AppSettings) this.settingsState.getValue()).getChargingAlarmValue();
                    this.viewModel.setHighThreshold(f, true);
                    // A context that is not an AppCompatActivity, such as an application context,
                    // skips the log and the onHappyMoment call. The threshold above has still been
                    // set.
                    if (context instanceof AppCompatActivity) {
                        appCompatActivity = (AppCompatActivity) context;
                    } else {
                        appCompatActivity = null;
                    }
                    if (appCompatActivity != null) {
                        AppLog.root.debug("onHappyMoment: Activity=%s", appCompatActivity.getClass().getSimpleName());
                        // The messaging instance, the activity and the two ints are handed over as
                        // written.
                        AppComponent.onHappyMoment(MessagingSdk.getInstance(), appCompatActivity, 500, 8);
                    }
                }
                return Unit.INSTANCE;
            // Variant 1 pairs the temperature alarm value with setLowThreshold.
            case 1:
                Context context2 = this.context;
                AbstractValueDecoder.setNotificationPermissionRequested(context2);
                if (isGranted) {
                    float f2 = ((AppSettings) this.settingsState.getValue()).getTemperatureAlarmValue();
                    this.viewModel.setLowThreshold(f2, true);
                    if (context2 instanceof AppCompatActivity) {
                        appCompatActivity = (AppCompatActivity) context2;
                    } else {
                        appCompatActivity = null;
                    }
                    if (appCompatActivity != null) {
                        AppLog.root.debug("onHappyMoment: Activity=%s", appCompatActivity.getClass().getSimpleName());
                        AppComponent.onHappyMoment(MessagingSdk.getInstance(), appCompatActivity, 500, 8);
                    }
                }
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 pairs the battery-low alarm value with
            // setCriticalThreshold.
            default:
                Context context3 = this.context;
                AbstractValueDecoder.setNotificationPermissionRequested(context3);
                if (isGranted) {
                    float f3 = ((AppSettings) this.settingsState.getValue()).getBatteryLowAlarmValue();
                    this.viewModel.setCriticalThreshold(f3, true);
                    if (context3 instanceof AppCompatActivity) {
                        appCompatActivity = (AppCompatActivity) context3;
                    } else {
                        appCompatActivity = null;
                    }
                    if (appCompatActivity != null) {
                        AppLog.root.debug("onHappyMoment: Activity=%s", appCompatActivity.getClass().getSimpleName());
                        AppComponent.onHappyMoment(MessagingSdk.getInstance(), appCompatActivity, 500, 8);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

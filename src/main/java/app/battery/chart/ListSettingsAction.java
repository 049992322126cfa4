/*
 * Replays one of two composables from UsageScreensKt, and the constructor used fixes the branch:
 * the first constructor sets mode 0 for ChargingAnimationBox and the second sets mode 1 for
 * AppUsageSection. The fields are typed Object so that both argument sets can share them, and
 * invoke casts them back to the types that the chosen constructor stored. The Composer comes from
 * invoke's first argument, and the second argument is ignored.
 */
package app.battery.chart;

import java.util.List;
import com.airbnb.lottie.LottieComposition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import charging.AnimationConfig;
import charging.ChargeTextStyle;
import kotlin.Unit;
import position.ChargePosition;
import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ListSettingsAction implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int mode;
    /**
     * In mode 0, first, second, third and fourth hold an AnimationConfig, a LottieComposition, a
     * ChargePosition and a ChargeTextStyle, and the casts in invoke depend on this pairing.
     */
    public final Object first;
    public final Object second;
    public final int primaryInt;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Function0 action;
    public final Modifier modifier;
    public final int secondaryInt;

    /**
     * Sets mode 0, so invoke casts the Object fields to the animation types and calls
     * ChargingAnimationBox.
     */
    public ListSettingsAction(AnimationConfig first, LottieComposition second, int primaryInt, ChargePosition third, ChargeTextStyle fourth, boolean flag, Function0 action, Modifier modifier, int secondaryInt) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.primaryInt = primaryInt;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.action = action;
        this.modifier = modifier;
        this.secondaryInt = secondaryInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // Mode 0 uses secondaryInt as its changed flags and passes primaryInt to ChargingAnimationBox as
            // a plain argument.
            case 0:
                AnimationConfig animationConfig = (AnimationConfig) this.first;
                LottieComposition assetBundle = (LottieComposition) this.second;
                ChargePosition chargePosition = (ChargePosition) this.third;
                ChargeTextStyle chargeTextStyle = (ChargeTextStyle) this.fourth;
                Composer composer = (Composer) obj;
                // secondaryInt | 1 sets the lowest bit before the flags are converted, so 8
                // becomes 9.
                int changedFlags = ComposeUtils.updateChangedFlags(this.secondaryInt | 1);
                UsageScreensKt.ChargingAnimationBox(animationConfig, assetBundle, this.primaryInt, chargePosition, chargeTextStyle, this.flag, this.action, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            // In mode 1, first is a List, second an Function0, third an Function1 and fourth a
            // Modifier. Here primaryInt carries the changed flags and secondaryInt is passed
            // through unchanged.
            default:
                List list = (List) this.first;
                Function0 action2 = (Function0) this.second;
                Function1 actionCallback = (Function1) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer2 = (Composer) obj;
                // Here flag comes first, followed by the list, both Function0 values, the callback
                // and both modifiers. secondaryInt goes last without any change.
                UsageScreensKt.AppUsageSection(this.flag, list, this.action, action2, actionCallback, this.modifier, modifier2, composer2, ComposeUtils.updateChangedFlags(this.primaryInt | 1), this.secondaryInt);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets mode 1. Its parameter order differs from the first constructor, so each value is stored
     * under the shared field name that matches invoke's mode 1 casts.
     */
    public ListSettingsAction(boolean flag, List first, Function0 action, Function0 second, Function1 third, Modifier modifier, Modifier fourth, int primaryInt, int secondaryInt) {
        this.mode = 1;
        this.flag = flag;
        this.first = first;
        this.action = action;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }
}

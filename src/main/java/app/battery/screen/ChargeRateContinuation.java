package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves setChargingAlarm's boolean and float across suspension. On resume, flagged by the
 * sign bit, those fields supply the real values, not false and 0.0f.
 */
public final class ChargeRateContinuation extends ContinuationImpl {
    public boolean actual;
    public int label;
    public final SettingsRepository this$0;
    public float val$minute;
    public Object result;

    public ChargeRateContinuation(SettingsRepository settingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setChargingAlarm(false, 0.0f, this);
    }
}

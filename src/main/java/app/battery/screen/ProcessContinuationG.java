/*
 * Frame for BatteryHealthRepository.averageTemperature. It keeps no locals, so only the label and
 * the resumed result outlast suspension, and averageTemperature is re-entered with this frame.
 */
package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuationG extends ContinuationImpl {
    public final BatteryHealthRepository this$0;
    public Object result;
    public int label;

    public ProcessContinuationG(BatteryHealthRepository batteryHealthRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = batteryHealthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before the call so that averageTemperature reads it as the resumed value.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit above marks this as a resume, not a fresh call.
        return this.this$0.averageTemperature(this);
    }
}

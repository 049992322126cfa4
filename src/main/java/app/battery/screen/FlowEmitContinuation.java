/*
 * Frame for FlowCollectorWrapper.emit. It holds only the label and the resumed result, and it has
 * no field for emit's value argument.
 */
package app.battery.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ui.FlowCollectorWrapper;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollectorWrapper this$0;
    public int label;
    public Object result;

    public FlowEmitContinuation(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with null and this frame, and the sign bit set just above tells it
        // the call is a resume.
        return this.this$0.emit(null, this);
    }
}

/*
 * Frame for FlowCollectorWrapper.emit. Only the label and the resumed result live here, and there
 * is no field for the value being emitted.
 */
package app.battery.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ui.FlowCollectorWrapper;

public final class FlowEmitContinuation3 extends ContinuationImpl {
    public final FlowCollectorWrapper this$0;
    public int label;
    public Object result;

    public FlowEmitContinuation3(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with null and this same frame, and the sign bit set above marks the
        // call as a resume.
        return this.this$0.emit(null, this);
    }
}

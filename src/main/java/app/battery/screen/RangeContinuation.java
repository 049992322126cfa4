package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for calculateScreenOffTime. The long fields carry its values across suspension, and on resume
 * it relies on them, not on the zero arguments below.
 */
public final class RangeContinuation extends ContinuationImpl {
    public long _startTime;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final ScreenSessionRepository this$0;

    public RangeContinuation(ScreenSessionRepository screenSessionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = screenSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.calculateScreenOffTime(0L, 0L, this);
    }
}

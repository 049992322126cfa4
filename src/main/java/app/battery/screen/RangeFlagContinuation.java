package app.battery.screen;

import entity.ScreenSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for recordScreenState. The time, flag and ScreenSession fields carry its locals across
 * suspension, so the false and 0L passed on resume are not its inputs.
 */
public final class RangeFlagContinuation extends ContinuationImpl {
    public long _startTime;
    public boolean inner;
    public Object result;
    public ScreenSession pointer;
    public final ScreenSessionRepository this$0;
    public long J$1;
    public int label;

    public RangeFlagContinuation(ScreenSessionRepository screenSessionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = screenSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordScreenState(0L, false, this);
    }
}

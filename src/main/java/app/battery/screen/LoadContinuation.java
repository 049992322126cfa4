package app.battery.screen;

import entity.ScreenSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for closeActiveSession. The longs and the ScreenSession keep its state across suspension,
 * so resuming with 0L loses no input.
 */
public final class LoadContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public ScreenSession L$0;
    public final ScreenSessionRepository this$0;
    public Object result;
    public int label;

    public LoadContinuation(ScreenSessionRepository screenSessionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = screenSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.closeActiveSession(0L, this);
    }
}

package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UsageLoadContinuation extends ContinuationImpl {
    public final ScreenSessionRepository this$0;
    public Object result;
    public int label;

    public UsageLoadContinuation(ScreenSessionRepository screenSessionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = screenSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so deleteOldSessions continues from the stored label with
        // saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteOldSessions(0L, this);
    }
}

/*
 * Frame for ScreenSessionRepository.getActiveSession. It keeps no locals, so only the label and
 * the resumed result pass from suspension to resume.
 */
package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DropCheckContinuation extends ContinuationImpl {
    public final ScreenSessionRepository this$0;
    public Object result;
    public int label;

    public DropCheckContinuation(ScreenSessionRepository screenSessionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = screenSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first, so getActiveSession can read the value it resumed with.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getActiveSession(this);
    }
}

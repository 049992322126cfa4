package app.battery.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummaryContinuation extends ContinuationImpl {
    public final SettingsRepository this$0;
    public Object result;
    public int label;

    public SummaryContinuation(SettingsRepository settingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes this call of initializeSettings resume from the saved label rather
        // than begin a fresh load.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initializeSettings(this);
    }
}

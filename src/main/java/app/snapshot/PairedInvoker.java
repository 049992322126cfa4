/*
 * A one-argument function that passes its argument to first and then to second, and returns Unit.
 * Both variant branches do the same work, so variant does not change the result.
 */
package app.snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedInvoker implements Function1 {
    public final int variant;
    public final Function1 first;
    public final Function1 second;

    public PairedInvoker(Function1 actionCallback, Function1 actionCallback2, int i) {
        this.variant = i;
        this.first = actionCallback;
        this.second = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // second runs only after first returns normally. If first throws, second is
                // skipped.
                this.first.invoke(obj);
                this.second.invoke(obj);
                break;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}

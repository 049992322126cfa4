/*
 * Runs Executor work by posting it to a Choreographer as a frame callback, so the work happens in
 * a later frame callback and not on the calling stack.
 */
package input;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        Choreographer choreographer = this.choreographer;
        // A FrameCallback is needed because postFrameCallback does not accept a Runnable directly.
        Choreographer.FrameCallback frameCallbackRunnable = new FrameCallbackRunnable(runnable);
        choreographer.postFrameCallback(frameCallbackRunnable);
    }
}

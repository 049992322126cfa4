/*
 * Single-instance Executor that runs each command on the calling thread before execute returns.
 */
package app.work.data

import java.util.concurrent.Executor

internal enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}

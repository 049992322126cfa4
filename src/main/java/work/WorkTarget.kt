package work

import app.background.ScopedTaskBody

/** Runs a scoped body, e.g. in its pointer-input scope. */
interface WorkTarget {
    suspend fun run(body: ScopedTaskBody): Any?
}

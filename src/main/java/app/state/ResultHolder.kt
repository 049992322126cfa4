package app.state

import java.util.concurrent.atomic.AtomicReference

/** A closable resource's state and the failure it was closed with, changed under [stateLock]. */
class ResultHolder {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = AtomicReference(LifecycleState.Running)
}

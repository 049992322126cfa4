/*
 * A PressGestureScope whose mutex serves as a gate for one press. reset locks the gate when the
 * pointer goes down; release or cancel records how the press ended and opens the gate.
 * awaitRelease and tryAwaitRelease suspend on the gate until one of those calls happens. Density
 * comes from the wrapped pointer scope, and a press is expected to see reset first, then release
 * or cancel.
 */
package app.background

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/** The press scope a tap gesture hands its press handler: released or cancelled by the gesture. */
class PressScope(pointerScope: PointerInputScope) : PressGestureScope, Density by pointerScope {
    /**
     * The mutex starts unlocked and stays locked only between reset and the next release or
     * cancel.
     */
    private val mutex = Mutex(false)
    private var released = false
    private var cancelled = false

    fun reset() {
        // tryLock does not suspend, so calling reset on a gate that is already locked leaves it
        // locked instead of blocking.
        mutex.tryLock()
        released = false
        cancelled = false
    }

    fun release() {
        released = true
        // The isLocked check avoids unlocking a free mutex, which throws IllegalStateException. A
        // release after a cancel therefore changes only the flag.
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun awaitRelease() {
        // A false result from tryAwaitRelease, meaning the press was cancelled, becomes a
        // CancellationException here.
        if (!tryAwaitRelease()) throw java.util.concurrent.CancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!released && !cancelled) {
            // lock suspends until release or cancel opens the gate. The immediate unlock lets
            // every other waiter through as well.
            mutex.lock()
            mutex.unlock()
        }
        // Returns true after a release and false after a cancel, for example when the pointer left
        // before going up.
        return released
    }
}

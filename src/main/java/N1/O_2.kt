package N1

import kotlinx.coroutines.CompletableDeferred

/** An update waiting in a store's queue: a the update, b what answers its caller. */
class O_2(@JvmField val a: Any?, @JvmField val b: Ack) {
    /** S completes the caller's answer: failed for a ta.s_2, else with the value. */
    class Ack(@JvmField val deferred: CompletableDeferred<Any?>) {
        fun S(value: Any?) {
            if (value is ta.s_2) deferred.completeExceptionally(value.b) else deferred.complete(value)
        }
    }
}

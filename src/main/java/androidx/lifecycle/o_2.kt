package androidx.lifecycle

/** Lifecycle.Event's lookups: c the event that moves up to a state, a the one that moves down from it. */
object o_2 {
    fun c(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.upTo(state)

    fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.downFrom(state)
}

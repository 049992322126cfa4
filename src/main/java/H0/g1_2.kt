package H0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A composition wrapped for a view: c the composition, d whether it is disposed, e the lifecycle it
 * follows, f the content it was last given. The content is set once the lifecycle is created.
 */
class g1_2(@JvmField val c: Target) : LifecycleEventObserver {
    @JvmField
    var d = false

    @JvmField
    var e: Lifecycle? = null

    @JvmField
    var f: Function2<Any?, Any?, Any?>? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            d = true
        } else if (!d && source.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val content = f ?: return
            c.A(d0.d_2(1330788943, f1_2(this, content, 1), true))
        }
    }

    /** A takes the composable content to show. */
    fun interface Target {
        fun A(content: Any)
    }
}

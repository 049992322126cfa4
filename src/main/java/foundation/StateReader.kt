/*
 * Adapts a State to a function that rereads it each call.
 */
package foundation

import androidx.compose.runtime.State

/** Kind 2: reads [state]'s value. */
class StateReader(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/*
 * A one-argument callback with three cases chosen by kind. The String constructor takes kind from
 * its caller. Kind 0 or 1 passes the O0.k value to O0.x_2.d, with onText when state is true and
 * offText otherwise. The m9.l_2 constructor fixes kind 2, which sets manager.h to whether the
 * l9.q_2 outcome is anything other than NONE, then calls manager.e(state, activity).
 */
package app.battery

class SemanticsLambda : ha.c_2 {
    val kind: Int
    val state: Boolean
    val previous: Any?
    val result: Any?

    constructor(kind: Int, previous: String, result: String, state: Boolean) {
        this.kind = kind
        this.state = state
        this.previous = previous
        this.result = result
    }

    constructor(previous: m9.l_2, result: androidx.fragment.app.FragmentActivity, state: Boolean) {
        this.kind = 2
        this.previous = previous
        this.result = result
        this.state = state
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val onText = previous as String
                val offText = result as String
                val scope = value as O0.k
                O0.x_2.d(scope, if (!state) offText else onText)
            }
            1 -> {
                val onText = previous as String
                val offText = result as String
                val scope = value as O0.k
                O0.x_2.d(scope, if (!state) offText else onText)
            }
            else -> {
                val manager = previous as m9.l_2
                val activity = result as androidx.fragment.app.FragmentActivity
                val outcome = value as l9.q_2
                // h is assigned before e is called, so e runs after this call's outcome is
                // recorded.
                manager.h = outcome != l9.q_2.NONE
                manager.e(state, activity)
            }
        }
        return T9.B_2.a
    }
}

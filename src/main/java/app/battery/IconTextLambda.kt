/*
 * Emits the content of a style card into a composer. Both kinds open a node built with boxPolicy
 * and the fillMax modifier, and set its measure policy, locals, key hash and modifier in that
 * order. Next they make the x1.a_2.a calls, then close the node with q(true). Kind 0 draws a fixed
 * drawable first, then the style's drawable sized through c_2.b with 0.65. Kind 1 draws only the
 * style's drawable, sized through c_2.c with 0.6. The style's nameRes string goes with each style
 * drawable. When composerImpl.P returns false, nothing is emitted and composerImpl.S() is called
 * instead.
 */
package app.battery

import androidx.compose.runtime.CompositionLocalMap

class IconTextLambda(val item: BatteryStyle, val kind: Int) : ha.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentKind = kind
        val composerBase = composer as V.m_2
        val changedFlags = changed as Int
        when (currentKind) {
            0 -> {
                // shouldCompose is false only when the low two bits of changedFlags are exactly 2.
                // For example, changedFlags 2 gives false, while 0, 1 or 3 give true. forceFlag
                // keeps bit 0 alone.
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composerBase as V.t_2
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    val fillMax = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = E.q_2.e(h0.c_2.f, false)
                    // keyHash is read before the node is opened, then compared below with
                    // composerImpl.M().
                    val keyHash = composerImpl.T.hashCode()
                    val locals: CompositionLocalMap = composerImpl.l()
                    val boxModifier = h0.a_2.c(composerImpl, fillMax)
                    val nodeFactory = G0.i_2.b
                    // After c0(), the flag composerImpl.S decides the path: when it is true, the
                    // node is created through k(nodeFactory); otherwise m0() is called. Every
                    // setter below must come after this step and before q(true).
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    V.B_2.z(composerImpl, G0.i_2.e, boxPolicy)
                    V.B_2.z(composerImpl, G0.i_2.d, locals)
                    val setKeyHash = G0.i_2.f
                    // The hash setter runs only when S is true or M() returns something other than
                    // keyHash. Otherwise the stored hash is left as it is.
                    if (composerImpl.S || composerImpl.M() != keyHash) {
                        fa.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    V.B_2.z(composerImpl, G0.i_2.c, boxModifier)
                    // Background image behind the style icon
                    x1.a_2.a(
                        W6.g_2.a0(2131230907, 0, composerImpl), null,
                        androidx.compose.foundation.layout.b_2.a.b(), null,
                        E0.i_2.a, 0.0f, composerImpl, 24624, 104
                    )
                    val style = this.item
                    x1.a_2.a(
                        W6.g_2.a0(style.drawableRes, 0, composerImpl), Wa.d_2.C(composerImpl, style.nameRes),
                        androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.c_2.b(h0.m_2.a, 0.65f), 1.0f
                        ),
                        null, E0.i_2.b, 0.0f, composerImpl, 24960, 104
                    )
                    // q(true) comes after both x1.a_2.a calls, so both are emitted between c0()
                    // and this close.
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return T9.B_2.a
            }
            else -> {
                // This uses the same flag test and node setup as kind 0; only the content drawn
                // inside differs.
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composerBase as V.t_2
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    val fillMax = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = E.q_2.e(h0.c_2.f, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals: CompositionLocalMap = composerImpl.l()
                    val boxModifier = h0.a_2.c(composerImpl, fillMax)
                    val nodeFactory = G0.i_2.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    V.B_2.z(composerImpl, G0.i_2.e, boxPolicy)
                    V.B_2.z(composerImpl, G0.i_2.d, locals)
                    val setKeyHash = G0.i_2.f
                    if (composerImpl.S || composerImpl.M() != keyHash) {
                        fa.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    V.B_2.z(composerImpl, G0.i_2.c, boxModifier)
                    val style = this.item
                    // There is no fixed background call in this branch, and the style drawable
                    // goes through c_2.c with 0.6 instead of c_2.b with 0.65.
                    x1.a_2.a(
                        W6.g_2.a0(style.drawableRes, 0, composerImpl), Wa.d_2.C(composerImpl, style.nameRes),
                        androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.c_2.c(h0.m_2.a, 0.6f), 1.0f
                        ),
                        null, E0.i_2.b, 0.0f, composerImpl, 24960, 104
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return T9.B_2.a
            }
        }
    }
}

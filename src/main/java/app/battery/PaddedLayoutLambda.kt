/*
 * Emits a style detail layout for the given contentPadding. An outer column is built from that
 * padding and holds an inner column with 16 horizontal padding. The inner column stacks an E.c_2.b
 * call sized 16, a p1_2.a block whose content is IconTextLambda kind 0, an 8-sized call, the
 * style's name text, another 8-sized call and a two-column grid of styles. item drives the block
 * and the title, paddingValues only sets the grid's bottom inset, and index is the selected id
 * passed down to the grid items. The grid content lambda is cached on the composer and rebuilt
 * only when index or onClick changes.
 */
package app.battery

import S.p1_2
import S.u1
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class PaddedLayoutLambda(
    val item: BatteryStyle,
    val paddingValues: PaddingValues,
    val index: Int,
    val onClick: ha.c_2,
) : ha.f_2 {
    override fun invoke(contentPadding: Any?, composer: Any?, changed: Any?): Any? {
        val padding = contentPadding as PaddingValues
        val composerBase = composer as V.m_2
        var dirty = changed as Int
        // Bits 1-2 come from f(padding) only when the caller left them 0: 4 if it returns true, 2
        // otherwise.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composerBase as V.t_2).f(padding)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4, and shouldCompose is false only when they equal 18. For
        // example, changed 16 with f(padding) false gives dirty 18 and shouldCompose false, while
        // changed 17 gives 19 and true.
        val shouldCompose = (dirty and 0x13) != 18
        val forceFlag = dirty and 1
        val composerImpl = composerBase as V.t_2
        if (composerImpl.P(forceFlag, shouldCompose)) {
            val fillMax = androidx.compose.foundation.layout.c_2.c
            // paddedModifier is built from the incoming contentPadding, while the paddingValues
            // field is read only for the grid's bottom inset.
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMax, padding)
            val verticalArrangement = E.j.c
            val horizontalAlignment = h0.c_2.n

            // Outer column node
            val outerPolicy = E.x_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val outerHash = composerImpl.T.hashCode()
            val outerLocals: CompositionLocalMap = composerImpl.l()
            val outerModifier = h0.a_2.c(composerImpl, paddedModifier)
            // nodeFactory and the setter objects captured below are reused for the inner node, so
            // both nodes are set up the same way.
            val nodeFactory = G0.i_2.b
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = G0.i_2.e
            V.B_2.z(composerImpl, setMeasurePolicy, outerPolicy)
            val setLocals = G0.i_2.d
            V.B_2.z(composerImpl, setLocals, outerLocals)
            val setKeyHash = G0.i_2.f
            // The key hash setter runs only for a new node (S true) or when M() differs from the
            // hash read before c0().
            if (composerImpl.S || composerImpl.M() != outerHash) {
                fa.a_2.y(outerHash, composerImpl, outerHash, setKeyHash)
            }
            val setModifier = G0.i_2.c
            V.B_2.z(composerImpl, setModifier, outerModifier)

            // Inner column node with horizontal padding
            val large = 16f
            val innerPadded = androidx.compose.foundation.layout.a_2.l(fillMax, large, 0.0f, 2)
            val innerPolicy = E.x_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val innerHash = composerImpl.T.hashCode()
            val innerLocals: CompositionLocalMap = composerImpl.l()
            val innerModifier = h0.a_2.c(composerImpl, innerPadded)
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.m0()
            }
            V.B_2.z(composerImpl, setMeasurePolicy, innerPolicy)
            V.B_2.z(composerImpl, setLocals, innerLocals)
            // This is the same check as for the outer node, but against innerHash.
            if (composerImpl.S || composerImpl.M() != innerHash) {
                fa.a_2.y(innerHash, composerImpl, innerHash, setKeyHash)
            }
            V.B_2.z(composerImpl, setModifier, innerModifier)

            val base = h0.m_2.a
            // The 16-sized call sits before the p1_2.a block, and the two 8-sized calls sit before
            // and after the title.
            E.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(base, large))
            val style = this.item
            p1_2.a(
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 2.0f),
                K.e_2.a(large), 0L, 0L, 0.0f, 0.0f, null,
                d0.i_2.d(-1375680082, IconTextLambda(style, 0), composerImpl), composerImpl,
                12582918, 124
            )
            val small = 8f
            E.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(base, small))
            val title = Wa.d_2.C(composerImpl, style.nameRes)
            val textStyle = b4.f_2.a(composerImpl).k
            val textColor = b4.a_2.a(composerImpl).w
            u1.b(
                title, androidx.compose.foundation.layout.c_2.c(base, 1.0f), textColor, 0L, null, null, 0L,
                c1.k(3), 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 65016
            )
            E.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(base, small))

            // Two-column grid of styles
            val columns = GridCells.Fixed(2)
            // Bottom inset is the caller's bottom padding plus 24, so the last row clears the outer padding.
            // For example, a bottom padding of 56 gives 80.
            val bottom = paddingValues.calculateBottomPadding().value + 24
            val zero = 0f
            val gridPadding = PaddingValues(zero.dp, 4.dp, zero.dp, bottom.dp)
            val gap = 12f
            val lineSpacing = E.j.g(gap)
            val itemSpacing = E.j.g(gap)
            // selectedId is compared through composerImpl.d, and onClick through f. gridContent is
            // replaced only when either reports true or M() returns V.l_2.a.
            val selectedId = index
            val selectedChanged = composerImpl.d(selectedId)
            val clickHandler = this.onClick
            val invalid = selectedChanged or composerImpl.f(clickHandler)
            var gridContent = composerImpl.M()
            if (invalid || gridContent === V.l_2.a) {
                // With kind 0, GridItemsLambda uses selectedId as its offset, and that offset
                // becomes ListItemLambda's selected id.
                gridContent = GridItemsLambda(selectedId, 0, clickHandler)
                composerImpl.j0(gridContent)
            }
            eb.a_2.a(
                columns, null, null, gridPadding, itemSpacing, lineSpacing, null, false,
                gridContent as ha.c_2, composerImpl, 1769472
            )
            // These two closes match the two c0() openings in reverse order: first the inner node,
            // then the outer node.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }
        return T9.B_2.a
    }
}

/*
 * Builds one grid cell from an item scope, a position, a composer and changed flags. It reads the
 * BatteryStyle at that position in previous, marks it selected when its id equals future, and
 * passes it to OptionScreens.OptionsScreen. The click callback is cached on the composer and
 * rebuilt as Ua.m_2(1, edge, style) only when edge or the style changed or nothing is cached yet.
 */
package app.battery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class ListItemLambda(
    val previous: List<*>,
    val future: Int,
    val edge: ha.c_2,
) : kotlin.jvm.internal.Lambda<Any?>(4), ha.g_2 {
    override fun b(scope: Any?, position: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyGridItemScope
        val index = (position as Number).toInt()
        val composerBase = composer as V.m_2
        val changedFlags = (changed as Number).toInt()
        // Bits 1-2 come from f(itemScope) only when the caller left them 0: 4 if it returns true,
        // 2 otherwise.
        val dirty: Int = if ((changedFlags and 6) == 0) {
            (if ((composerBase as V.t_2).f(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        val withIndex = if ((changedFlags and 0x30) == 0) {
            dirty or (if ((composerBase as V.t_2).d(index)) 32 else 16)
        } else {
            dirty
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and the cell is skipped only if they equal 146 and B() is
        // true. For example, changed 128 with both checks false gives 146, but changed 0 gives 18
        // and composes.
        if ((withIndex and 0x93) == 146 && (composerBase as V.t_2).B()) {
            (composerBase as V.t_2).S()
        } else {
            val style = previous[index] as BatteryStyle
            val composerImpl = composerBase as V.t_2
            composerImpl.Y(-260905816)
            val selected = style.id == future
            val onClick = this.edge
            val invalid = composerImpl.f(onClick) or composerImpl.f(style)
            var clickCallback = composerImpl.M()
            if (invalid || clickCallback === V.l_2.a) {
                clickCallback = Ua.m_2(1, onClick, style)
                composerImpl.j0(clickCallback)
            }
            OptionScreens.OptionsScreen(style, selected, clickCallback as ha.a_2, composerImpl, 0)
            composerImpl.q(false)
        }
        return T9.B_2.a
    }
}

/*
 * A one-argument callback chosen by kind. Kind 0 registers one item per entry of
 * OptionScreens.options on scope.c, with a ListGetLambda key provider and ListItemLambda content.
 * Any other kind inserts the collection held in length into a mutable list at offset.
 */
package app.battery

class GridItemsLambda(val offset: Int, val kind: Int, val length: Any?) : ha.c_2 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val onClick = length as ha.c_2
                val scope = value as F.i_2
                val list = OptionScreens.options
                val size = list.size
                val keyProvider = ListGetLambda(list, 0)
                // offset is passed on as the selected id, which ListItemLambda compares with each
                // style's id.
                val itemContent = ListItemLambda(list, offset, onClick)
                val composable = d0.d_2(699646206, itemContent, true)
                scope.c.b(size, F.g_2(F.h_2.h, keyProvider, composable))
                return T9.B_2.a
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val elements = length as Collection<Any?>
                @Suppress("UNCHECKED_CAST")
                return (value as MutableList<Any?>).addAll(offset, elements)
            }
        }
    }
}

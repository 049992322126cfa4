package b3

/** A view of a shared cache; also follows a mouse over a text field: b its selection manager (a Q.J_2). */
class g_2(@JvmField val a: j6.c_2) {
    @JvmField
    var b: Any? = null

    /** Extends (or, with isStart, starts) the selection of value to the character under position. */
    fun w(value: Q.J_2.Value, position: Long, isStart: Boolean, adjustment: Q.q_2) {
        val manager = b as Q.J_2
        val layout = manager.d?.d() ?: return
        val offset = layout.getOffsetForPosition(
            androidx.compose.ui.geometry.Offset(n0.a_2.d(position), n0.a_2.e(position)),
        )
        manager.select(if (isStart) offset else (value.b ushr 32).toInt(), offset)
    }
}

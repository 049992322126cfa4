package S1

import android.content.Context

/** Holds a context a: kind 1 loads fonts from it, kind 2 gives its consent information (zza). */
class m_2(@JvmField val a: Context, private val kind: Int) {
    fun zza(): Any = j5.e_2(a)
}

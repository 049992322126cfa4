package H0

import android.view.View
import android.view.ViewGroup

/** View-tree search: t finds the first view under root (root included) that matches, leaving out skip's subtree. */
object O_2 {
    @JvmStatic
    fun t(root: View, predicate: (View) -> Boolean, skip: View?): View? {
        if (root === skip) return null
        if (predicate(root)) return root
        if (root is ViewGroup) {
            for (index in 0 until root.childCount) {
                val found = t(root.getChildAt(index), predicate, skip)
                if (found != null) return found
            }
        }
        return null
    }
}

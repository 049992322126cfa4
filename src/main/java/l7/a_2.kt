package l7

import android.view.View
import android.view.ViewGroup

/** Finds the state layout bound to a path under a root view. */
interface a_2 {
    companion object {
        /** The first layout in the tree bound to path, with the state's div; null when none is. */
        @JvmStatic
        fun d(root: View, state: z8.M7_2, path: c_2, resolver: m8.h_2): Pair<A7.I_2?, z8.q0_2>? {
            if (root is A7.I_2 && root.path == path) return Pair(root, state.a)
            if (root !is ViewGroup) return null
            for (i in 0 until root.childCount) d(root.getChildAt(i), state, path, resolver)?.let { return it }
            return null
        }
    }
}

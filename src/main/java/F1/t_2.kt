package F1

import android.view.View

/** Applies window insets for a view and returns what is left. */
interface t_2 {
    fun n(view: View, insets: E0_2): E0_2
}

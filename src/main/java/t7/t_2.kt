package t7

import android.view.View

/** Binds divs to views: b binds one view at a state path, a finishes a round of binding. */
interface t_2 {
    fun b(bindingContext: Any, view: View, div: z8.q0_2, path: l7.c_2)

    fun a()
}

package androidx.lifecycle

import android.view.View

/** Finds the view-model store owner set on a view or its parents. */
object X_2 {
    @JvmStatic
    fun f(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

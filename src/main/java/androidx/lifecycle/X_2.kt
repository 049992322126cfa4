package androidx.lifecycle

import android.view.View

/** Finds the view-model store owner set on a view or its parents. */
object X_2 {
    @JvmStatic
    fun f(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    /** The view model keeping an owner's saved-state handles, made on first use. */
    @JvmStatic
    fun h(owner: ViewModelStoreOwner): ViewModel =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HandlesViewModel() as T
        })["androidx.lifecycle.internal.SavedStateHandlesVM", HandlesViewModel::class.java]

    /** A view model's coroutine scope. */
    @JvmStatic
    fun i(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /** The saved-state handles of one owner, by key. */
    class HandlesViewModel : ViewModel() {
        val handles = mutableMapOf<String, SavedStateHandle>()
    }
}

package androidx.lifecycle

/** The view model keeping an owner's saved-state handles, made on first use. */
object StateHandles {
    @JvmStatic
    fun viewModel(owner: ViewModelStoreOwner): ViewModel =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = StateHandlesViewModel() as T
        })["androidx.lifecycle.internal.SavedStateHandlesVM", StateHandlesViewModel::class.java]
}

package androidx.lifecycle

import kotlin.jvm.internal.ClassReference
import viewmodel.MutableCreationExtras

class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Ignores the requested class and extras; always builds a StateHandlesViewModel.
     */
    override fun create(modelClass: ClassReference, extras: MutableCreationExtras): ViewModel {
        return StateHandlesViewModel()
    }
}

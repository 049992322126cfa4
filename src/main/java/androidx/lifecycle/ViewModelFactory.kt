/*
 * Ignores the requested class and extras, always building a StateHandlesViewModel that is cast to
 * T without a check.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST") return StateHandlesViewModel() as T
    }
}

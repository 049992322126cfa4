package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.builder.ComponentBuilder

/**
 * A view-model factory that builds the classes named in keys through the component builder and
 * hands every other class to the delegate factory.
 */
class InjectingViewModelFactory(
    private val keys: Set<String>,
    private val delegateFactory: ViewModelProvider.Factory,
    private val builder: ComponentBuilder,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return if (keys.contains(modelClass.name)) {
            builder.build(modelClass, extras)
        } else {
            delegateFactory.create(modelClass, extras)
        }
    }
}

package app.builder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Builds the view models of an activity's component with the app-wide factory; the retained
 * component is the one they outlive configuration changes with.
 */
class ComponentBuilder(private val appComponent: ViewModelProvider.Factory, val retainedComponent: Any) {

    fun <T : ViewModel> build(modelClass: Class<T>, extras: CreationExtras): T = appComponent.create(modelClass, extras)
}

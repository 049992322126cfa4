package app.component

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.FactoryEntryPoint

/**
 * An activity's component: the view-model classes it builds and the components they come from.
 */
interface ActivityComponent : FactoryEntryPoint {
    val appComponent: ViewModelProvider.Factory
    val retainedComponent: Any

    fun viewModelKeys(): Set<String>
}

package componentmanager

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import state.StateHolder

/**
 * Lazily owns an activity's component and its extras holder. The component declares no Hilt view
 * models, so Hilt's view-model factory hands every view model to the activity's default factory.
 */
class ActivityComponentHolder(@Suppress("UNUSED_PARAMETER") activity: Activity, @Suppress("UNUSED_PARAMETER") kind: Int) {
    private val holder by lazy { StateHolder() }

    private val component = object : GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = emptyMap()

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle) = this

            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

            override fun build(): ViewModelComponent = throw UnsupportedOperationException("no Hilt view models")
        }
    }

    fun generatedComponent(): Any = component

    fun stateHolder(): StateHolder = holder
}

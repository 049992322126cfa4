package viewmodelinternal

import androidx.lifecycle.ViewModelProvider

/** The factory used when an owner names none: builds a view model with its no-argument constructor. */
object DefaultViewModelFactory {
    @JvmField
    val INSTANCE: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}

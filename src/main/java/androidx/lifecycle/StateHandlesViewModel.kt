package androidx.lifecycle

/** The view model that keeps a screen's saved-state handles across configuration changes. */
class StateHandlesViewModel : ViewModel()

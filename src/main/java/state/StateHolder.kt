package state

import androidx.lifecycle.viewmodel.CreationExtras

/** Keeps the creation extras an activity's view models are made with while it lives. */
class StateHolder {
    @JvmField
    var extras: CreationExtras? = null
}

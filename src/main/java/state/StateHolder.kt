package state

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds an activity's view-model creation extras; built on a view, it is also the keyboard
 * controller the screen helpers are given for that view.
 */
class StateHolder(@JvmField val view: View?) {
    constructor() : this(null)

    @JvmField
    var extras: CreationExtras? = null
}

package bindings

import listeners.CheckedChangeListener

/** A two-way binding of a checked state and its change listener. */
interface TwoWayBinding {
    fun setChecked2(obj: Any?)

    fun setOnCheckedChangeListener2(listener: CheckedChangeListener)
}

package toggles

import listeners.CheckedChangeListener

/** A view with a checked state. */
interface ToggleView {
    fun setChecked(checked: Boolean)

    fun setOnCheckedChangeListener(listener: CheckedChangeListener)
}

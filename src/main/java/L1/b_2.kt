package L1

import androidx.customview.view.AbsSavedState

/** Saved state of a view that keeps none: c is the one shared empty state. */
class b_2 private constructor() {
    companion object {
        @JvmField
        val c: AbsSavedState = AbsSavedState.EMPTY_STATE
    }
}

package navigation

import entries.BackStackEntry

/** Prepares back-stack entries for a predictive back gesture and finishes it. */
interface BackStackController {
    fun prepare(entry: BackStackEntry)

    fun finish(entry: BackStackEntry, popped: Boolean)
}

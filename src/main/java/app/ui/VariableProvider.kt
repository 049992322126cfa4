package app.ui

import storage.StoredVariable

/** Looks up a stored variable by name. */
interface VariableProvider {
    operator fun get(name: String): StoredVariable?
}

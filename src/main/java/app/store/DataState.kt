// DataStore's own state type is internal to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store

/** A data store state that holds data. */
internal typealias DataState = androidx.datastore.core.Data<*>

// DataStore's own state type is internal to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store

/** A data store's state: its data or the lack of it, with the version it was read at. */
internal typealias StoreState = androidx.datastore.core.State<*>

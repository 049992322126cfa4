package app.store

/** Gives access to a store whose current value [Store.read] answers. */
interface StoreAccess {
    val store: Store

    fun interface Store {
        suspend fun read(): Any?
    }
}

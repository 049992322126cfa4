package app.cache

/** Closing a resource at the end of a use block. */
object CacheLookup {
    /** Closes [resource]; a failure while closing is added to [cause] when there is one. */
    @JvmStatic
    fun close(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

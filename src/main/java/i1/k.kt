package i1

/** A future that takes listeners. */
typealias k = com.google.common.util.concurrent.ListenableFuture<Any?>

package http

import java.util.concurrent.CompletableFuture
import okhttp3.Response

/** A future completed with the response of a call. */
class CallFuture : CompletableFuture<Response>()

package chain

import kotlin.coroutines.Continuation
import loading.EventHooks
import requests.LoadRequest
import sizing.TargetSize

/** Runs [request] through the interceptors from [index] on; each one may call [proceed]. */
class InterceptorChain(
    val initialRequest: LoadRequest,
    val interceptors: List<Interceptor>,
    val index: Int,
    val request: LoadRequest,
    val size: TargetSize,
    val hooks: EventHooks,
    val isPlaceholderCached: Boolean,
) {
    /** Hands [request] to the next interceptor: its result, or COROUTINE_SUSPENDED. */
    fun proceed(request: LoadRequest, continuation: Continuation<Any?>): Any? {
        val next = InterceptorChain(initialRequest, interceptors, index + 1, request, size, hooks, isPlaceholderCached)
        return interceptors[index].intercept(next, continuation)
    }

    interface Interceptor {
        fun intercept(chain: InterceptorChain, continuation: Continuation<Any?>): Any?
    }
}

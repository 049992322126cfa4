package loading

import chain.InterceptorChain

/** An image loader's interceptors, run in order for each request. */
interface LoaderCore {
    val interceptors: List<InterceptorChain.Interceptor>
}

package runtime

import di.CachedProvider
import factories.InstanceFactory
import scheduling.SingleFactory

/** The providers the transport runtime is built from. */
class TransportComponent {
    lateinit var executor: CachedProvider
    lateinit var context: InstanceFactory
    lateinit var registry: CachedProvider
    lateinit var clock: SingleFactory
    lateinit var store: CachedProvider
    lateinit var runtime: CachedProvider
}

package uploads

/** Provides the work initializer of the transport runtime. */
class InitializerFactory(private val executor: Any?, private val store: Any?, private val workScheduler: Any?, private val guard: Any?)

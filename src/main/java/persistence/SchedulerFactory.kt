package persistence

/** Provides the scheduler of the transport runtime. */
class SchedulerFactory(
    private val executor: Any?,
    private val registry: Any?,
    private val workScheduler: Any?,
    private val store: Any?,
    private val guard: Any?
)

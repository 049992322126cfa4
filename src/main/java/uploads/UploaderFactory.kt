package uploads

/** Provides the uploader of the transport runtime. */
class UploaderFactory(
    private val context: Any?,
    private val registry: Any?,
    private val store: Any?,
    private val workScheduler: Any?,
    private val executor: Any?,
    private val guard: Any?,
    private val clientHealth: Any?
)

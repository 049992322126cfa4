package initializers

import sources.Source

/** Initializer that reads its source once. */
class SourceInitializer(private val source: Source, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.get()
}

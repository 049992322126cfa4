package app.sync

/** Takes the values a refresh sends. */
interface ValueSink {
    suspend fun send(value: Any?)
}

package app.decode

import app.request.ImageRequest
import app.svg.ImageSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 4: loads a picture from [source]; a failed load gives null. */
class DecodeTask(
    private val source: ImageSource,
    private val url: String,
    private val request: ImageRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            source.load(url, request)
        } catch (e: Exception) {
            null
        }
}

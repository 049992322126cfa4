package xa

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Sends every element of [flow], a null one as [b_2.b]. */
class d_2(private val flow: Any?, private val completion: Any?, private val kind: Int) : suspend (ProducerScope<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        (flow as Flow<Any?>).collect { scope.send(it ?: b_2.b) }
    }
}

package app.runtime

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Flows over Compose snapshot state. */
object RuntimeFlows {
    fun <T> snapshot(block: () -> T): Flow<T> = snapshotFlow(block)
}

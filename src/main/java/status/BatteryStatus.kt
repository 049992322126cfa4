package status

import kotlinx.coroutines.flow.Flow

/** A query result that Room emits again whenever one of the watched tables changes. */
class BatteryStatus<T>(flow: Flow<T>) : Flow<T> by flow

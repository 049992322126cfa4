package app.charging

import entity.BatteryDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** One field of the battery details record, picked by [field], as a flow; a missing record emits nothing. */
class DetailFieldFlow<T>(private val source: Flow<BatteryDetails?>, private val field: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.filterNotNull().map {
            when (field) {
                1 -> it.chargingCycles
                2 -> it.technology
                3 -> it.avg7dActiveTimeMillis
                4 -> it.avg7dStandbyTimeMillis
                6 -> it.avg7dScreenOnTimeMillis
                else -> it.batteryCapacity
            } as T
        }.collect(collector)
    }
}

package app.layout

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 1: compares each table-version array with the last one seen and emits the names of the
 * observed tables whose version changed. The first array emits every name.
 */
class InvalidationCollector(
    private val lastVersion: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Any?>,
    private val names: Array<String>,
    private val tableIds: IntArray,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val versions = value as LongArray
        val previous = lastVersion.element as LongArray?
        val changed = if (previous == null) {
            names.toSet()
        } else {
            tableIds.indices.filter { versions[tableIds[it]] != previous[tableIds[it]] }.map { names[it] }.toSet()
        }
        lastVersion.element = versions.copyOf()
        if (changed.isNotEmpty()) collector.emit(changed)
    }
}

/*
 * Holds a descriptor supplier and forwards the name, kind and element queries to the descriptor it
 * yields, so building this wrapper never runs the supplier.
 */
package Ka

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor resolved on first use from deferred, so that descriptors may refer to each other. */
@OptIn(ExperimentalSerializationApi::class)
class q_2(deferred: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * The default lazy mode is synchronized, so deferred runs once on the first query, even with
     * several threads.
     */
    private val original by lazy(deferred)

    /**
     * Each member is a getter, not a stored copy, so nothing calls deferred before a query
     * arrives.
     */
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

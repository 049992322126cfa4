package Fa

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Fills a serializer's descriptor: kind 0 the polymorphic "type" and "value" elements of a's base
 * class; kind 2 an object's descriptor, which has no elements.
 */
class f_2(
    @JvmField val a: Any,
    @JvmField val b: Int,
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (b == 0) {
            val host = a as g_2
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${host.a.simpleName}>", SerialKind.CONTEXTUAL),
            )
        }
    }
}

package Ha

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.element

/** kotlinx.serialization's builder of a class descriptor: b is its annotations, a adds an element. */
@OptIn(ExperimentalSerializationApi::class)
class a_2(@JvmField val builder: ClassSerialDescriptorBuilder) {
    var b: List<Annotation>
        get() = builder.annotations
        set(value) {
            builder.annotations = value
        }

    companion object {
        @JvmStatic
        fun a(builder: a_2, elementName: String, descriptor: SerialDescriptor) = builder.builder.element(elementName, descriptor)
    }
}

package Ha

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

/** A descriptor bound to the class it serializes: the original's with the class in its name. */
class b_2(
    @JvmField val a: SerialDescriptor,
    @JvmField val b: KClass<*>,
) : SerialDescriptor by a {
    override val serialName: String = "${a.serialName}<${b.simpleName}>"

    override fun equals(other: Any?): Boolean = other is b_2 && a == other.a && other.b == b

    override fun hashCode(): Int = 31 * b.hashCode() + serialName.hashCode()
}

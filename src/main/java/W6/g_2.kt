package W6

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

object g_2 {
    /** The serializer generated for a class, or null when it has none. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun i0(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}

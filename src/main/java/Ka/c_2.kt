package Ka

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** A JSON format from its configuration a and serializers module b; d is the default one. */
open class c_2(@JvmField val a: k, @JvmField val b: SerializersModule) {
    @JvmField
    val json: Json = Json {
        encodeDefaults = a.a
        ignoreUnknownKeys = a.b
        isLenient = a.c
        coerceInputValues = a.d
        classDiscriminator = a.f
        useArrayPolymorphism = a.g
        serializersModule = b
    }

    companion object {
        @JvmField
        val d: c_2 = c_2(k(), EmptySerializersModule())
    }
}

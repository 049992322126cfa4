package Fa

/** A serializer as the serializer caches hold it. */
typealias c_2 = kotlinx.serialization.KSerializer<Any?>

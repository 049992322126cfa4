package Fa

/** The serializer of a Kotlin object; the library keeps its own class of it internal. */
typealias b_2 = kotlinx.serialization.KSerializer<*>

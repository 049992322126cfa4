package Fa

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/** kotlinx.serialization's polymorphic serializer of the subclasses of a; a is the base class. */
@Suppress("UNCHECKED_CAST")
class g_2(@JvmField val a: KClass<*>) : KSerializer<Any> by PolymorphicSerializer(a as KClass<Any>)

package Ja

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/** A cache of serializers for generic classes, keyed by the class and its type arguments. */
interface a0_2 {
    fun a(node: KClass<*>, args: ArrayList<KType>): Result<KSerializer<Any?>?>
}

package T2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object t_2 {
    /** The serializer that also takes null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun F(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}

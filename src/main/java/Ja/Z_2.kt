package Ja

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

/** The serializers cached for one generic class, one per list of type arguments. */
class Z_2 {
    @JvmField
    val a = ConcurrentHashMap<List<K_2>, Result<KSerializer<Any?>?>>()
}

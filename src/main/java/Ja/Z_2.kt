package Ja

import java.util.concurrent.ConcurrentHashMap

/** The serializers cached for one generic class, one per list of type arguments. */
class Z_2 {
    @JvmField
    val a = ConcurrentHashMap<List<K_2>, Result<Fa.c_2?>>()
}

package Ja

import kotlin.reflect.KType

/** A type argument as a cache key: equal when the types are equal. */
data class K_2(val a: KType)

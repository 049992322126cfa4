package Ja

import kotlin.reflect.KClass

object b0_2 {
    /** Whether a class is an interface (Nothing is not). */
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass != Nothing::class && kClass.java.isInterface
}

package oa

/** A Kotlin class reference. */
typealias c_2 = kotlin.reflect.KClass<*>

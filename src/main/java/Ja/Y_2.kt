package Ja

/** The serializer of an object type (such as kotlin.Unit): its descriptor has no elements. */
class Y_2(@JvmField val a: Any)

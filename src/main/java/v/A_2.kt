package v

/** A growable list: a holds the elements, b how many are in use. */
class A_2<T> {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var b: Int = 0
}

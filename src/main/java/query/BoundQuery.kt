package query

/** A query with its arguments: bindingTypes[i] says which array holds argument i (1 long, 2 double, 3 string, 4 blob, 5 null). */
class BoundQuery(@JvmField val sql: String, argCount: Int) {
    @JvmField
    val bindingTypes = IntArray(argCount + 1)

    @JvmField
    val longBindings = LongArray(argCount + 1)

    @JvmField
    val doubleBindings = DoubleArray(argCount + 1)

    @JvmField
    val stringBindings = arrayOfNulls<String>(argCount + 1)

    @JvmField
    val blobBindings = arrayOfNulls<ByteArray>(argCount + 1)
}

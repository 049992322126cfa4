package app.battery

class ListGetLambda(val item: List<*>, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), ha.c_2 {
    override fun invoke(value: Any?): Any? {
        // Reads the element at the index and supplies no value
        when (kind) {
            0 -> {
                val index = (value as Number).toInt()
                // An out-of-range index throws here. Both kinds act the same.
                item[index]
            }
            else -> {
                val index = (value as Number).toInt()
                item[index]
            }
        }
        return null
    }
}

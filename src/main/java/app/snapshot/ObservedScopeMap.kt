package app.snapshot

/** The scopes observed by one callback: a the callback, g the scopes changed since the last pass. */
class ObservedScopeMap(@JvmField val a: (Any?) -> Unit) {
    @JvmField val g = Changed()

    /**
     * The changed scopes in groups of 8 slots: a one metadata long per group (a byte below 128 marks
     * a filled slot, 0x80 an empty one; the last group holds 7), then a trailing group; b the elements by
     * slot; b() empties it.
     */
    class Changed {
        @JvmField var a = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)
        @JvmField var b = arrayOfNulls<Any?>(8)
        private var size = 0

        fun add(element: Any?) {
            for (i in 0 until size) {
                if (b[i] == element) return
            }
            // The last group holds 7 slots, so the capacity is one short of the element array.
            if (size == b.size - 1) {
                b = b.copyOf(b.size * 2)
                a = LongArray(b.size / 8 + 1) { EMPTY_GROUP }.also { grown ->
                    for (i in 0 until size) grown[i shr 3] = grown[i shr 3] and (0xffL shl ((i and 7) * 8)).inv()
                }
            }
            val group = size shr 3
            val shift = (size and 7) * 8
            a[group] = (a[group] and (0xffL shl shift).inv())
            b[size] = element
            size++
        }

        fun b() {
            a.fill(EMPTY_GROUP)
            b.fill(null)
            size = 0
        }
    }

    companion object {
        private const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

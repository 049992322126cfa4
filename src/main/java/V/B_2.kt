@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V

/** Node updates: z sets a value on the current node when it is new or changed; C the changed flags a restart passes on; q the compound key hash. */
object B_2 {
    @JvmStatic
    fun q(composer: t_2): Int = composer.T

    @JvmStatic
    fun <T, V> z(composer: t_2, block: T.(V) -> Unit, value: V) {
        val c = composer.c
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, block)
        }
    }

    @JvmStatic
    fun C(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

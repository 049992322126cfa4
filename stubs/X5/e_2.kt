// Stand-in for DivKit's (Yandex, not served by any registry here) component holder: m() the
// shared one, j_3.c its configuration, which is not in debug mode.
package X5

class e_2 {
    class Configuration {
        fun isDebugMode(): Boolean = false
    }

    class Component(@JvmField val c: Configuration)

    @JvmField
    val j_3 = Component(Configuration())

    companion object {
        private val instance = e_2()

        @JvmStatic
        fun m(): e_2 = instance
    }
}

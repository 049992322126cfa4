// Stand-in for DivKit's (Yandex, not served by any registry here) child helpers: h pairs a
// container's children with its resolver, x gives a grid's children.
package S2

object K_2 {
    @JvmStatic
    fun h(items: List<z8.q0_2>?, resolver: m8.h_2): List<U7.a_2> =
        items.orEmpty().map { U7.a_2(it, resolver) }

    @JvmStatic
    fun x(items: List<z8.q0_2>?): List<z8.q0_2> = items.orEmpty()
}

// Stand-in for a DivKit (Yandex, not served by any registry here) constant expression: b its value.
package m8

class b_2(private val value: Any) : e_2() {
    fun b(): Any = value

    override fun a(resolver: h_2): Any = value
}

// Stand-in for a DivKit (Yandex, not served by any registry here) expression: a evaluates it.
package m8

abstract class e_2 {
    abstract fun a(resolver: h_2): Any
}

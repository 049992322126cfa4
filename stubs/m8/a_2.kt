// Stand-in for a DivKit (Yandex, not served by any registry here) constant list: a its values.
package m8

class a_2(@JvmField val a: List<Any>) : f_2()

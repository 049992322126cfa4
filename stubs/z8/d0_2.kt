// Stand-in for a DivKit (Yandex, not served by any registry here) grid div: c its child divs.
package z8

class d0_2(@JvmField val c: List<q0_2>?) : q0_2()

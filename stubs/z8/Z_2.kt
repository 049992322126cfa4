// Stand-in for a DivKit (Yandex, not served by any registry here) container div: c its child divs.
package z8

class Z_2(@JvmField val c: List<q0_2>?) : q0_2()

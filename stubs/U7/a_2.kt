// Stand-in for a DivKit (Yandex, not served by any registry here) child item: a the div, b the
// resolver it is bound with.
package U7

class a_2(@JvmField val a: z8.q0_2, @JvmField val b: m8.h_2)

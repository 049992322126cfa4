// Stand-in for a DivKit (Yandex, not served by any registry here) select div.
package z8

class i0_2 : q0_2()

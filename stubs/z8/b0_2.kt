// Stand-in for a DivKit (Yandex, not served by any registry here) gallery div.
package z8

class b0_2 : q0_2()

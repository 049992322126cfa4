// Stand-in for a DivKit (Yandex, not served by any registry here) input div.
package z8

class g0_2 : q0_2()

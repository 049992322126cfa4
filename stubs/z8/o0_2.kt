// Stand-in for a DivKit (Yandex, not served by any registry here) text div.
package z8

class o0_2 : q0_2()

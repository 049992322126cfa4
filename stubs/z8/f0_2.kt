// Stand-in for a DivKit (Yandex, not served by any registry here) indicator div.
package z8

class f0_2 : q0_2()

// Stand-in for a DivKit (Yandex, not served by any registry here) separator div.
package z8

class j0_2 : q0_2()

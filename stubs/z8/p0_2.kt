// Stand-in for a DivKit (Yandex, not served by any registry here) video div.
package z8

class p0_2 : q0_2()

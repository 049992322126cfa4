// Stand-in for a DivKit (Yandex, not served by any registry here) image div.
package z8

class e0_2 : q0_2()

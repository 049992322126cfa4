// Stand-in for a DivKit (Yandex, not served by any registry here) tabs div.
package z8

class n0_2 : q0_2()

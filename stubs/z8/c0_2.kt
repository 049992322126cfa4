// Stand-in for a DivKit (Yandex, not served by any registry here) gif div.
package z8

class c0_2 : q0_2()

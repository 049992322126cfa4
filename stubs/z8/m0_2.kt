// Stand-in for a DivKit (Yandex, not served by any registry here) switch div.
package z8

class m0_2 : q0_2()

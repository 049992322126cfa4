// Stand-in for a DivKit (Yandex, not served by any registry here) slider div.
package z8

class k0_2 : q0_2()

// Stand-in for a DivKit (Yandex, not served by any registry here) custom div.
package z8

class a0_2 : q0_2()

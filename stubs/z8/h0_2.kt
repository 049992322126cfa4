// Stand-in for a DivKit (Yandex, not served by any registry here) pager div.
package z8

class h0_2 : q0_2()

// Stand-in for a DivKit (Yandex, not served by any registry here) list of expressions.
package m8

abstract class f_2

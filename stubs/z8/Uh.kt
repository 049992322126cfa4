// Stand-in for one state of a DivKit (Yandex, not served by any registry here) state div: d its id.
package z8

class Uh(@JvmField val d: String)

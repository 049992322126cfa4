// Stand-in for DivKit's (Yandex, not served by any registry here) animation interpolator names.
package z8

enum class M4_2 { LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT, SPRING }

package logging

import levels.Severity

/** Stand-in for DivKit (Yandex, not served by any registry here): the div logger; messages below minLevel are dropped. */
object Logger {
    @JvmField
    var minLevel = Severity.WARNING

    @JvmStatic
    fun isAtLeast(level: Severity): Boolean = level >= minLevel
}

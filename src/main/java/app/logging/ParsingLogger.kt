package app.logging

/**
 * Logs parsing errors; DEFAULT is the logger used when none is given.
 */
class ParsingLogger private constructor() {

    companion object {
        @JvmField
        val DEFAULT = ParsingLogger()
    }
}

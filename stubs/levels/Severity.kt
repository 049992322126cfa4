package levels

/** Stand-in for DivKit (Yandex, not served by any registry here): log levels. */
enum class Severity { VERBOSE, DEBUG, INFO, WARNING, ERROR }

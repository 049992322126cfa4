package model

/** Stand-in for DivKit (Yandex, not served by any registry here): a named div variable. */
abstract class Variable(@JvmField val name: String) {
    abstract val value: Any
}

package tabs

/** Stand-in for DivKit (Yandex, not served by any registry here): a tab at position. */
class Tab(@JvmField val position: Int)

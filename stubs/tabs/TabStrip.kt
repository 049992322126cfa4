package tabs

/** Stand-in for DivKit (Yandex, not served by any registry here): the tab strip; items by position, listener told of tab events. */
class TabStrip(@JvmField var listener: Any?, @JvmField var items: List<Any?>?)

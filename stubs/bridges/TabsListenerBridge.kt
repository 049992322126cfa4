package bridges

/** Stand-in for DivKit (Yandex, not served by any registry here): passes tab strip events to target. */
class TabsListenerBridge(@JvmField val target: Any?)

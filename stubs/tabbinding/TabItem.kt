package tabbinding

/** Stand-in for DivKit (Yandex, not served by any registry here): a tab item; data.clickAction runs when it is clicked. */
class TabItem(@JvmField val data: Data) {
    class Data(@JvmField val clickAction: Action?)

    class Action(@JvmField val payload: Any?)
}

package tabbinding

import androidx.viewpager.widget.ViewPager

/** Stand-in for DivKit (Yandex, not served by any registry here): binds a tabs div: pager shows the pages, clickContext handles tab actions. */
class TabsController(@JvmField val clickContext: ClickContext, @JvmField val pager: ViewPager) {
    class ClickContext(@JvmField val bindingContext: BindingContext, @JvmField val logger: Any, @JvmField val actionBinder: ActionBinder)

    class BindingContext(@JvmField val view: ActionView, @JvmField val resolver: m8.h_2)

    interface ActionView {
        fun getActionHandler(): Any?
    }

    interface ActionBinder {
        fun handle(view: ActionView, resolver: m8.h_2, action: TabItem.Action, reason: String, handler: Any?)
    }
}

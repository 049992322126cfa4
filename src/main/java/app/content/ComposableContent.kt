package app.content

import app.runtime.Composer
import app.transition.ContentState

/** Content shown for a key. */
interface ComposableContent {
    fun render(state: ContentState, key: Any?, composer: Composer, changed: Int)
}

package app.platform

import android.view.View

/** The composition context a view holds in its tag. */
object ViewCompositions {
    fun compositionContextOf(view: View): Any? = view.getTag(2131361888)
}

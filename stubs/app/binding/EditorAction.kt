// Stand-in for DivKit (Yandex, served by no registry here): runs an input's submit actions on the keyboard action.
package app.binding

import android.view.KeyEvent
import android.widget.TextView
import app.divview.BindingContext
import app.views.Field

class EditorAction(
    private val binder: Binder,
    private val context: BindingContext,
    private val field: Field,
    private val actions: List<*>,
) : TextView.OnEditorActionListener {
    /** The stand-in runs no div actions; the event is left to the field. */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean = false
}

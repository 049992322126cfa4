// Stand-in for DivKit (Yandex, served by no registry here): the variable setter of a div view.
package app.variables

import app.divview.HostView
import app.expressions.Key

object Variables {
    fun set(view: HostView, name: String, value: Any?, resolver: Key) = (view as Host).setVariable(name, value, resolver)

    /** A div view that keeps variables. */
    interface Host {
        fun setVariable(name: String, value: Any?, resolver: Key)
    }
}

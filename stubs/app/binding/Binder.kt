// Stand-in for DivKit (Yandex, served by no registry here): the div binder: base properties, inputs, changes, errors.
package app.binding

import android.view.View
import app.divview.BindingContext
import app.divview.HostView
import app.expressions.Key
import app.model.Editor
import app.model.ExtraSpec
import app.model.ViewSpec
import app.specs.ChangeSpec
import app.views.Field

interface Binder {
    val errorCollectors: ErrorCollectors

    fun bindInput(field: Field, context: BindingContext, editor: Editor, previous: Editor)

    fun applyChange(change: ChangeSpec, text: String, field: Field, view: HostView, key: Key)

    /** The error collector of each div view. */
    interface ErrorCollectors {
        fun forTag(tag: Any?, data: Any?): Collector
    }

    interface Collector {
        fun logError(error: Throwable)
    }

    companion object {
        fun applySpec(view: View, spec: ViewSpec, extra: ExtraSpec, key: Key, oldKey: Key) =
            spec.applyTo(view, extra, key, oldKey)

        fun applyChange(binder: Binder, change: ChangeSpec, text: String, field: Field, view: HostView, key: Key) =
            binder.applyChange(change, text, field, view, key)
    }
}

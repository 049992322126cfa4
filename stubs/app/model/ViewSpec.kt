// Stand-in for DivKit (Yandex, served by no registry here): a div's base properties.
package app.model

import android.view.View
import app.expressions.Key
import app.model.ExtraSpec

interface ViewSpec {
    /** Applies the properties to [view], against those bound with [oldKey]. */
    fun applyTo(view: View, extra: ExtraSpec, key: Key, oldKey: Key)
}

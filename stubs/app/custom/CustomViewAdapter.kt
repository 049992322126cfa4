// Stand-in for DivKit (Yandex, served by no registry here): binds a custom div's view.
package app.custom

import android.view.View
import app.divview.HostView
import app.expressions.Key
import app.model.CustomDiv
import app.state.StatePath

interface CustomViewAdapter {
    fun bindView(view: View, div: CustomDiv, divView: HostView, key: Key, path: StatePath)
}

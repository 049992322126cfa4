// Stand-in for DivKit (Yandex, served by no registry here): binds a tabs div's titles.
package app.tabs

import app.divview.BindingContext
import app.expressions.Key
import app.model.TabsSpec

interface TabsBinder {
    fun bindTitles(titleLayout: Any?, key: Key, spec: TabsSpec, context: BindingContext)
}

// Stand-in for DivKit (Yandex, served by no registry here): a binding context: the div view and its expression resolver.
package app.divview

import app.expressions.Key

interface BindingContext {
    val divView: HostView
    val resolver: Key
}

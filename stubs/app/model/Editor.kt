// Stand-in for DivKit (Yandex, served by no registry here): an input div: its keyboard action and submit actions.
package app.model

import app.expressions.Expression

interface Editor {
    val imeAction: Expression
    val submitActions: List<*>?
}

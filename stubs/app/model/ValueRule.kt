// Stand-in for DivKit (Yandex, served by no registry here): an expression validator rule.
package app.model

import app.expressions.Expression

interface ValueRule : Rule {
    val value: Value

    interface Value {
        val condition: Expression
    }
}

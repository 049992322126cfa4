// Stand-in for DivKit (Yandex, served by no registry here): a regex validator rule.
package app.model

import app.expressions.Expression

interface RegexRule : Rule {
    val value: Value

    interface Value {
        val pattern: Expression
    }
}

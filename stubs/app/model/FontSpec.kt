// Stand-in for DivKit (Yandex, served by no registry here): a text's font properties.
package app.model

import app.expressions.Expression

interface FontSpec {
    val fontSize: Expression
}

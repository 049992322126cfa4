// Stand-in for DivKit (Yandex, served by no registry here): a text div: its text and color.
package app.model

import app.expressions.Expression

interface TextSpec {
    val text: Expression
    val textColor: Expression
}

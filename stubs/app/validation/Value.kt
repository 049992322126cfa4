// Stand-in for DivKit (Yandex, served by no registry here): an expression validator.
package app.validation

import app.expressions.Expression
import app.expressions.Key

class Value(val condition: Expression, val key: Key)

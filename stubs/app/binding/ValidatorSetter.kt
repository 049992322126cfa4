// Stand-in for DivKit (Yandex, served by no registry here): takes an input's validators.
package app.binding

import app.validation.Values

interface ValidatorSetter {
    fun invoke(values: Values)
}

// Stand-in for DivKit (Yandex, served by no registry here): an expression, evaluated with a resolver.
package app.expressions

interface Expression {
    fun evaluate(key: Key): Any?
}

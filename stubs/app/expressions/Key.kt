// Stand-in for DivKit (Yandex, served by no registry here): the expression resolver a binding evaluates with.
package app.expressions

interface Key

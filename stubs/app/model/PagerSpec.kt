// Stand-in for DivKit (Yandex, served by no registry here): a pager div.
package app.model

import app.expressions.Expression

interface PagerSpec {
    val orientation: Expression
    val alignment: Expression
    val crossAlignment: Expression
    val infiniteScroll: Expression
    val itemSpacing: Any?
    val paddings: Any?
    val layoutMode: Any?
    val transformation: Any?
}

// Stand-in for DivKit (Yandex, served by no registry here): a pager layout with pages a percentage wide.
package app.model

interface PercentageMode {
    val value: Any?
}

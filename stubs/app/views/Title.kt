// Stand-in for DivKit (Yandex, served by no registry here): a tabs div's title strip.
package app.views

interface Title {
    val titleLayout: Any?
}

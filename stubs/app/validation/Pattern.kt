// Stand-in for DivKit (Yandex, served by no registry here): a regex validator.
package app.validation

class Pattern(val pattern: String) {
    val regex = Regex(pattern)
}

// Stand-in for DivKit (Yandex, served by no registry here): a navigation back-stack entry and its destination.
package app.navigation

interface NavEntry {
    val destination: Any?
}

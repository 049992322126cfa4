// Stand-in for DivKit (Yandex, served by no registry here): a pager layout showing a fixed size of its neighbours.
package app.model

interface NeighbourMode {
    val value: Any?
}

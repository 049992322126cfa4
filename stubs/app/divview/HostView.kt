// Stand-in for DivKit (Yandex, served by no registry here): the div view: its data tag and data.
package app.divview

interface HostView {
    val dataTag: Any?
    val divData: Any?
}

// Stand-in for DivKit (Yandex, served by no registry here): the custom div binder and its adapter.
package app.binding

interface CustomBinder {
    val adapter: Any?
}

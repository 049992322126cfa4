// Stand-in for DivKit (Yandex, served by no registry here): a radial gradient: radius and centre.
package app.model

interface RadialSpec {
    val radius: Any?
    val centerX: Any?
    val centerY: Any?
}

// Stand-in for DivKit (Yandex, served by no registry here): a text gradient with the text color.
package app.gradient

import app.model.GradientSpec

class Gradient(val spec: GradientSpec, val color: Int)

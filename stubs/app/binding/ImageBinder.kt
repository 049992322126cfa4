// Stand-in for DivKit (Yandex, served by no registry here): loads an image div's image.
package app.binding

import app.divview.BindingContext
import app.errors.ErrorCollector
import app.model.ImageSpec
import app.views.ImageHolderView

interface ImageBinder {
    fun loadImage(view: ImageHolderView, context: BindingContext, spec: ImageSpec, errors: ErrorCollector)
}

// Stand-in for DivKit (Yandex, served by no registry here): the text binder: font size, text, gradients.
package app.binding

import android.util.DisplayMetrics
import app.divview.BindingContext
import app.expressions.Key
import app.gradient.Gradient
import app.model.GradientSpec
import app.model.TextSpec
import app.views.Target

interface Host {
    fun applyFontSize(target: Target, fontSize: Long, style: Any?)

    fun bindText(target: Target, context: BindingContext, spec: TextSpec)

    fun setText(target: Target, text: String)

    fun applyRadialGradient(target: Target, radius: Any?, centerX: Any?, centerY: Any?, colors: List<*>)

    companion object {
        fun toRadius(radius: Any?, metrics: DisplayMetrics, key: Key): Any? = radius

        fun toCenter(center: Any?, metrics: DisplayMetrics, key: Key): Any? = center

        fun toGradient(spec: GradientSpec, key: Key, metrics: DisplayMetrics, color: Int): Gradient = Gradient(spec, color)

        fun setGradient(target: Target, gradient: Gradient?) {
            target.gradient = gradient
        }
    }
}

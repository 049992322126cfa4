/*
 * Checks that running SwitchLambda twice on the same input field leaves one IME action in
 * imeOptions rather than combining two.
 */
package app.lambda

import android.widget.TextView
import app.binding.Binder
import app.expressions.Expression
import app.expressions.Key
import app.model.Editor
import app.model.ImeAction
import app.views.Field
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class SwitchLambdaTest {

    @Test
    fun rebindingAnInputKeepsOneImeAction() {
        // Field stub that only records imeOptions and ignores the listener.
        val field = object : Field {
            override var imeOptions = 0
            override val text: CharSequence = ""
            override fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {}
        }
        val editor = object : Editor {
            override val imeAction = object : Expression {
                override fun evaluate(key: Key): Any? = ImeAction.SEARCH
            }
            override val submitActions: List<*>? = null
        }
        // A Binder proxy whose every method returns null, so SwitchLambda can run without a real
        // binder.
        val binder = Proxy.newProxyInstance(Binder::class.java.classLoader, arrayOf(Binder::class.java)) { _, _, _ -> null }
        repeat(2) { SwitchLambda(editor, object : Key {}, field, binder, null, 10).invoke(null) }
        // 3 equals EditorInfo.IME_ACTION_SEARCH, and the second run must not change it.
        assertEquals(3, field.imeOptions)
    }
}

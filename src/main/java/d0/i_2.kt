package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import V.t_2

/** Composable lambdas: d keeps [block] at [key], handing it the composer as V.t_2. */
object i_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(key: Int, block: Any, composer: t_2): ComposableLambda {
        val body: Any = when {
            // A real composable (it takes Compose's own composer) is kept as it is.
            block.javaClass.methods.any { it.name == "invoke" && Composer::class.java in it.parameterTypes } -> block
            block is Function4<*, *, *, *, *> -> { a: Any?, b: Any?, c: Composer, changed: Int ->
                (block as Function4<Any?, Any?, Any?, Any?, Any?>)(a, b, t_2(c), changed)
            }
            block is Function3<*, *, *, *> -> { a: Any?, c: Composer, changed: Int ->
                (block as Function3<Any?, Any?, Any?, Any?>)(a, t_2(c), changed)
            }
            else -> { c: Composer, changed: Int -> (block as Function2<Any?, Any?, Any?>)(t_2(c), changed) }
        }
        return composableLambda(composer.c, key, true, body)
    }
}

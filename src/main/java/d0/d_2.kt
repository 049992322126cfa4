package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda built from Java: the Compose runtime's lambda for the block under its key. */
class d_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, composableBody(block))

/**
 * The block's composable invoke(Composer, Int) as a plain function: a class that implements a
 * composable function type is compiled without the generic invoke the runtime calls.
 */
private fun composableBody(block: Any): Any {
    // A lazy item body (scope, index, composer, changed) takes the composer as V.t_2.
    if (block is ha.g_2) return { scope: Any?, index: Any?, composer: Composer, changed: Int -> block.b(scope, index, V.t_2(composer), changed) }
    val invoke = block.javaClass.getMethod("invoke", Composer::class.java, Int::class.javaPrimitiveType)
    return { composer: Composer, changed: Int -> invoke.invoke(block, composer, changed) }
}

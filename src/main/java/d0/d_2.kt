package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda with a fixed group [key] around [block], as compiled composable lambdas are made. */
class d_2(key: Int, block: Any, tracked: Boolean) : (Composer, Int) -> Unit {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}

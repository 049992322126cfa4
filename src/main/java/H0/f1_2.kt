package H0

import androidx.compose.runtime.Composer

/** The wrapped composition's body: runs its content. */
class f1_2(
    private val composition: g1_2,
    private val content: Function2<Any?, Any?, Any?>,
    private val kind: Int,
) {
    fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

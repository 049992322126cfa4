/*
 * Bridges a loosely typed call onto Compose's AnimatedContent. The transition spec, content key
 * and content are cast to typed forms. A null modifier, alignment or key is replaced by a default,
 * and the whole call runs inside composer.e.
 */
package x

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import V.t_2

/**
 * Animated content: a shows [content] (a composable lambda of scope, state) for [target], animating
 * between targets with [transitionSpec].
 */
object g_2 {
    /**
     * transitionSpec must be a transition lambda on the scope of S, and content a ComposableLambda
     * taking the scope and the state; the casts are only checked when they are invoked.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <S> a(
        target: S,
        modifier: Modifier?,
        transitionSpec: Function1<*, *>,
        contentAlignment: Alignment?,
        label: String,
        contentKey: Function1<*, *>?,
        content: Any,
        composer: t_2,
        changed: Int,
        mask: Int,
    ) = composer.e {
        // With no content key the target itself is the key, so a new target that equals the old
        // one does not animate; content gets the animated scope, the state shown and changed flags
        // 0.
        AnimatedContent(
            targetState = target,
            modifier = modifier ?: Modifier,
            transitionSpec = transitionSpec as AnimatedContentTransitionScope<S>.() -> ContentTransform,
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            label = label,
            contentKey = (contentKey ?: { it: S -> it }) as (S) -> Any?,
            content = { state -> (content as ComposableLambda).invoke(this, state, currentComposer, 0) },
        )
    }
}

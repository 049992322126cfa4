package x

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import V.t_2

/** Animated content: a shows [content] for [target], animating between targets with [transitionSpec]. */
object g_2 {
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
        AnimatedContent(
            targetState = target,
            modifier = modifier ?: Modifier,
            transitionSpec = transitionSpec as AnimatedContentTransitionScope<S>.() -> ContentTransform,
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            label = label,
            contentKey = (contentKey ?: { it: S -> it }) as (S) -> Any?,
            content = content as @Composable AnimatedContentScope.(S) -> Unit,
        )
    }
}

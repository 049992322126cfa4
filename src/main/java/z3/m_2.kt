package z3

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Callable

/** A task loading an animation: b adds a result listener, a a failure listener. */
class m_2(callable: Callable<LottieResult<a_2>>) {
    private val task = LottieTask(callable)

    fun b(listener: LottieListener<Any?>) {
        task.addListener { listener.onResult(it) }
    }

    fun a(listener: LottieListener<Any?>) {
        task.addFailureListener { listener.onResult(it) }
    }
}

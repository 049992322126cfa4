package H5

import com.airbnb.lottie.LottieResult
import java.util.concurrent.Callable

/** A result ready at once: the animation given. */
class p_2(private val value: Any?, private val kind: Int) : Callable<LottieResult<z3.a_2>> {
    override fun call(): LottieResult<z3.a_2> = LottieResult(value as z3.a_2)
}

package B5

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import java.util.concurrent.Callable

/** Loads an animation from the assets and keeps it under the cache key, if any. */
class f_2(
    private val context: Context,
    private val assetName: String,
    private val cacheKey: String?,
    private val kind: Int,
) : Callable<LottieResult<z3.a_2>> {
    override fun call(): LottieResult<z3.a_2> {
        val result = LottieCompositionFactory.fromAssetSync(context, assetName, null)
        val composition = result.value ?: return LottieResult(result.exception)
        val loaded = z3.a_2(composition)
        if (cacheKey != null) {
            F3.f_2.b.a.put(cacheKey, loaded)
        }
        return LottieResult(loaded)
    }
}

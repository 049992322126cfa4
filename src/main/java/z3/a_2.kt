package z3

import com.airbnb.lottie.LottieComposition

/** A loaded animation: d its image assets, e its fonts. */
class a_2(@JvmField val composition: LottieComposition) {
    @JvmField
    val d = composition.images

    @JvmField
    val e = composition.fonts
}

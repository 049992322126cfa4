package rating

import androidx.fragment.app.Fragment

/** Stand-in for PremiumHelper's rate dialog: the dialog; style, or defaultStyle when unset. */
open class RatingFragment(@JvmField val defaultStyle: Lazy<Any>) : Fragment() {
    @JvmField
    var style: RatingStyle? = null
}

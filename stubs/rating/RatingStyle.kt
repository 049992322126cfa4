package rating

/** Stand-in for PremiumHelper's rate dialog: its colors. */
class RatingStyle(@JvmField val disabledColor: Int, @JvmField val selectedColor: Int)

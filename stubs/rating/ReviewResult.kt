package rating

/** Stand-in for PremiumHelper's rate dialog: whether the review was shown. */
class ReviewResult(@JvmField val shown: Boolean)

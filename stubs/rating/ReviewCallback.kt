package rating

/** Stand-in for PremiumHelper's rate dialog: told once the review flow ends. */
interface ReviewCallback {
    fun onReviewShown(reviewUiShown: ReviewResult)
}

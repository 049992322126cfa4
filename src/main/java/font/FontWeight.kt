package font

/** A font weight, 1 to 1000; 400 is normal. */
class FontWeight(val weight: Int) {
    companion object {
        @JvmField
        val NORMAL = FontWeight(400)
    }
}

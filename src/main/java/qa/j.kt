package qa

/** Kotlin text helpers as the merged bodies name them: N0 is isBlank. */
object j {
    @JvmStatic
    fun N0(text: CharSequence): Boolean = text.isBlank()
}

package text

/** The editable text an input session works on. */
class TextBuffer(text: String) {
    private val chars = StringBuilder(text)

    fun length(): Int = chars.length

    override fun toString(): String = chars.toString()
}

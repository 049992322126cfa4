package app.platform

object CompositionLocals {
    /** Whether the text cursor blinks. */
    val cursorBlinkEnabled = Local("cursorBlinkEnabled")

    /** The platform text-input service. */
    val service = Local("service")

    class Local(val name: String)
}

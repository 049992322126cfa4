package app.input

/** A text field's value: its text and its selection (start in the high 32 bits, end in the low). */
interface InputValue {
    val text: CharSequence
    val selection: Long
}

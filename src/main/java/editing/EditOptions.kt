package editing

/** A text field's input options. */
interface EditOptions

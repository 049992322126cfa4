package selection

/** A text field's selection. */
interface SelectionManager

package app.snapshot

/** The items a state list record holds. */
typealias StateList = List<Any?>

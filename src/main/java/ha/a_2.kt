package ha

/** A callback with no argument, as the merged bodies name it. */
typealias a_2 = () -> Unit

package ha

/** A function of three arguments: composable bodies taking a value, the composer and its changed flags. */
interface f_2 : (Any?, Any?, Any?) -> Any?

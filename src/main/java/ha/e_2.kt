package ha

/** A function of two arguments: composable bodies taking the composer and its changed flags. */
interface e_2 : (Any?, Any?) -> Any?

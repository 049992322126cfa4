package R0

/** An annotation on a range of text: any item of an AnnotatedString range. */
typealias d_2 = Any

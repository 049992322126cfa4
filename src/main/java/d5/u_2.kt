package d5

/** Something that can be moved by an offset. */
interface u_2

package ha

/** A function of no arguments: click handlers. */
interface a_2 : () -> Any?

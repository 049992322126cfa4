package i7

/** Told when an image has loaded. */
interface c_2

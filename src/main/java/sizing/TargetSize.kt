package sizing

/** The size an image is loaded for. */
interface TargetSize

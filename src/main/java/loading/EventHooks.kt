package loading

/** Told of an image load's steps. */
interface EventHooks

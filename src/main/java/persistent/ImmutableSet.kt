package persistent

/** A set that never changes; adding makes a new one. */
interface ImmutableSet

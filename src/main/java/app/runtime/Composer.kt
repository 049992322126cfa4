package app.runtime

/** A composer, as generated code calls it. */
interface Composer

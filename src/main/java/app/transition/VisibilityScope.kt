package app.transition

/** The scope of content that animates in and out. */
interface VisibilityScope

package app.transition

/** The state of one shown content. */
class ContentState

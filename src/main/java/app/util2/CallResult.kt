package app.util2

/** The outcome of a call that may be retried. */
interface CallResult

package app.background

/** Told how a scoped task ends. */
interface TaskCallbacks

package app.save

/** Holds saveable state. */
interface SaveableHolder

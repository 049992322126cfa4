package app.background

/** The scope a gesture's handlers run in. */
interface GestureScope

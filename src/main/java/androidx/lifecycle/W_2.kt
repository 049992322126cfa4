package androidx.lifecycle

/** The owner a variable registry is tied to. */
interface W_2

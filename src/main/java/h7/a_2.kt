package h7

/** Rewrites an image address before it is loaded. */
class a_2

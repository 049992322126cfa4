package host

/** Marks a screen that hosts a full-screen animation. */
interface AnimationHost

package runtime

/** The frame clock a composition driver's loop waits on. */
interface DriverClock

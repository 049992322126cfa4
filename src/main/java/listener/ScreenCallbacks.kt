package listener

/**
 * Marks an activity that shows one of the app's Compose screens.
 */
interface ScreenCallbacks

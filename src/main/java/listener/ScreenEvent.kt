package listener

/** Something that happened on a screen, reported to its activity. */
class ScreenEvent

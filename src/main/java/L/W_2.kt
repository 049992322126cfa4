package L

/** The items of a text context menu. */
enum class W_2 { Cut, Copy, Paste, SelectAll }

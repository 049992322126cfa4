package app.scroll

/**
 * Which way a list scrolls to its next item.
 */
enum class ScrollDirection {
    PREVIOUS,
    NEXT,
}

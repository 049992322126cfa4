package app.charging.ui

/** One intro page: its image, title and subtitle resources. */
data class PageInfo(val image: Int, val title: Int, val subtitle: Int)

package app.request

/** The size asked for an image load, in pixels (0 = the image's own). */
class ImageRequest(val width: Int = 0, val height: Int = 0)

package images

/** The result of an image load; null when nothing was loaded. */
class ImageResult(@JvmField val image: Any?)

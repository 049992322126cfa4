package app.runtime

object ComposerMarkers {
    /** What rememberedValue gives when nothing is remembered. */
    val empty = Any()
}

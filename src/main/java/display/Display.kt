package display

/** One keyframe of an animated value. */
interface Display

package ordered

/** An entry's neighbours in an ordered set; markers.EndMarker.NONE at either end. */
class Links(val previous: Any?, val next: Any?)

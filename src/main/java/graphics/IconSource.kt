package graphics

/** An icon given by its drawable resource. */
class IconSource(val resId: Int)

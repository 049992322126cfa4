package P3

/** A view host: b the activity whose views it inflates. */
class k(@JvmField val b: Any?)

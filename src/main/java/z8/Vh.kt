package z8

/** The content of a state div; l and q name it. */
class Vh(@JvmField val l: String?, @JvmField val q: String?)

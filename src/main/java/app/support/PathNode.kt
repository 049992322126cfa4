package app.support

/**
 * One command of SVG path data: its letter and its numbers.
 */
class PathNode(val type: Char, val params: FloatArray) {

    constructor(other: PathNode) : this(other.type, other.params.copyOf())
}

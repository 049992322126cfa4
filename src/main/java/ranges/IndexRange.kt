package ranges

/** A range of indexes, start to end; both begin at [index]. */
class IndexRange(index: Int) {
    @JvmField
    var start: Int = index

    @JvmField
    var end: Int = index
}

package B

/** A scroll amount gathered between frames: e the amount not yet handed on. */
class N0_2 {
    @JvmField
    var e = 0.0F
}

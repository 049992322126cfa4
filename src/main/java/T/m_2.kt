package T

/** A slider's drag holder: a the slider's offsets. */
class m_2(@JvmField val a: Offsets) {
    /** j_3 the thumb's raw offset, k the offset of the press that started the drag. */
    class Offsets {
        @JvmField
        val j_3 = V.j0_2(0.0F)

        @JvmField
        val k = V.j0_2(0.0F)
    }
}

package X

/** A value held with another; j hands it an interaction to emit. */
interface e_2 {
    fun j(interaction: B.i_2)
}

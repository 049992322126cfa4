package A7

/** A value held with another. */
interface A_2 {
    companion object {
        /** Holds value under kind. */
        operator fun invoke(value: Any?, kind: Int): A_2 = Held(value, kind)
    }
}

private class Held(val value: Any?, val kind: Int) : A_2

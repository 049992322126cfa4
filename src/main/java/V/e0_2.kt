package V

/** A key of the composition's grouped values. */
class e0_2

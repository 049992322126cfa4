package A5

/** Thrown when a when over a closed set of values meets none of them. */
class o_2(kind: Int) : NoWhenBranchMatchedException()

package C7

/** An editor of values: m is told (item a, item b, new value) when one changes. */
class o_2(@JvmField val m: (Any?, Any?, String) -> Unit)

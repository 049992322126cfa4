package pathnodes

import java.math.BigInteger

/** Tables of the path float parser: exact powers of ten, and the top 64 bits of 10^q (q = index - 325, normalized to a set top bit). */
object FloatParserTables {
    @JvmField
    val powersOfTen = FloatArray(11) { i -> Math.pow(10.0, i.toDouble()).toFloat() }

    @JvmField
    val mantissas = LongArray(453) { i -> topBits(i - 325) }

    // 5^q shifted to 64 bits: truncated for q >= 0, rounded up for q < 0 (2^k / 5^-q).
    private fun topBits(q: Int): Long {
        val five = BigInteger.valueOf(5L)
        if (q >= 0) {
            val value = five.pow(q)
            val shift = value.bitLength() - 64
            return (if (shift >= 0) value.shiftRight(shift) else value.shiftLeft(-shift)).toLong()
        }
        val divisor = five.pow(-q)
        val k = divisor.bitLength() + 63
        val quotient = BigInteger.ONE.shiftLeft(k).add(divisor).subtract(BigInteger.ONE).divide(divisor)
        return quotient.shiftRight(quotient.bitLength() - 64).toLong()
    }
}

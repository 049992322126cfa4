// Stand-in for PremiumHelper's background work owner (com.zipoapps, served by no registry here).
package app.mediation

fun interface IoTaskHost {
    suspend fun runIo()
}

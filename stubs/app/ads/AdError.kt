// Stand-in for the PremiumHelper SDK's ad error (com.zipoapps, served by no registry here): why an
// ad was not shown.
package app.ads

interface AdError {
    val message: String?
}

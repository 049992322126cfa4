// Stand-in for the PremiumHelper SDK's ad error with a message (com.zipoapps, served by no
// registry here).
package app.ads

class MessageAdError(override val message: String?) : AdError

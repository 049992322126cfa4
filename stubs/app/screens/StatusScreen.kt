// Stand-in for a PremiumHelper SDK screen that follows the premium state (com.zipoapps, served by
// no registry here).
package app.screens

interface StatusScreen {
    fun onPremiumChanged(premium: Boolean)
}

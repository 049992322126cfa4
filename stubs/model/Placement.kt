// Stand-in for Vungle's placement record (served by no registry here): its id and ad type.
package model

class Placement(val id: String, val type: String) {
    @Deprecated("The ad type is read from type")
    fun isInterstitial(): Boolean = type == "interstitial"

    fun isAppOpen(): Boolean = type == "appopen"
}

// Stand-in for Play services' flag lookup map (play-services-auth, served by no registry here):
// a plain map of flag texts.
package maps

open class LookupMap : HashMap<Any?, Any?>()

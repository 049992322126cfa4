// Stand-in for Firebase Messaging's client event extension (not served by any registry here).
package h6

data class e_2(val event: d_2)

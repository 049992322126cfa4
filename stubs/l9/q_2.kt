// Stand-in for a PremiumHelper (not served by any registry here) dialog outcome; NONE when the
// user gave none, SHOWN otherwise.
package l9

enum class q_2 { NONE, SHOWN }

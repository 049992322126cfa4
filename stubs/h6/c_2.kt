// Stand-in for Firebase Messaging's SDK platform (not served by any registry here).
package h6

enum class c_2 { UNKNOWN_OS, ANDROID, IOS, WEB }

// Stand-in for Firebase Messaging's client event kind (not served by any registry here).
package h6

enum class a_2 { UNKNOWN_EVENT, MESSAGE_DELIVERED, MESSAGE_OPEN }

// Stand-in for Firebase Messaging's message type (not served by any registry here).
package h6

enum class b_2 { UNKNOWN, DATA_MESSAGE, TOPIC, DISPLAY_NOTIFICATION }

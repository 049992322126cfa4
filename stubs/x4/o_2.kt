// Stand-in for the data transport factory (not served by any registry here): a() gives a
// transport that keeps the events it is handed; nothing is sent over the network.
package x4

class o_2 : u4.f_2 {
    class Transport(val name: String, val encoding: u4.c_2, val transformer: (Any?) -> Any?) {
        val events = mutableListOf<Any?>()

        fun t(event: u4.a_2, callback: (Exception?) -> Unit) {
            events.add(transformer(event.payload))
            callback(null)
        }
    }

    fun a(name: String, encoding: u4.c_2, transformer: (Any?) -> Any?): Transport =
        Transport(name, encoding, transformer)
}

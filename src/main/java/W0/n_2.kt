package W0

import android.view.inputmethod.InputConnection

/** An input connection that can outlive its session: b the connection it passes to, a closes one. */
class n_2(@JvmField var b: InputConnection?) {
    fun a(connection: InputConnection) {
        connection.closeConnection()
    }
}

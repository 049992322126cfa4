/*
 * Turns one call on a remote service into a future. execute binds the given component, runs the
 * dispatcher on the binder it receives, and completes the future with the reply bytes or with the
 * failure. The connection it makes is stored under lock.
 */
package androidx.work.multiprocess

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Binds a remote worker service and runs a dispatcher on its binder; [connection] is kept until cleaned up. */
class ListenableWorkerImplClient(@JvmField val context: Context) {
    /**
     * Guards writes to connection.
     */
    @JvmField val lock = Any()
    @JvmField var connection: ServiceConnection? = null

    /** One call on the bound service's binder, answering its reply bytes. */
    fun interface Dispatcher {
        fun execute(binder: IBinder): ByteArray
    }

    fun execute(component: ComponentName, dispatcher: Dispatcher): ListenableFuture<ByteArray> =
        Futures.create { completer ->
            val serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    try {
                        // Any throwable from the dispatcher fails the future instead of escaping
                        // the binder callback.
                        completer.set(dispatcher.execute(service))
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    completer.setException(IllegalStateException("Remote service disconnected: $name"))
                }
            }
            // The connection is stored before binding, so it is already recorded when the
            // callbacks arrive.
            synchronized(lock) { connection = serviceConnection }
            // A false return means no connection will come, so no callback would complete the
            // future; it is failed here instead.
            if (!context.bindService(Intent().setComponent(component), serviceConnection, Context.BIND_AUTO_CREATE)) {
                completer.setException(IllegalStateException("Unable to bind to $component"))
            }
            "bind $component"
        }
}

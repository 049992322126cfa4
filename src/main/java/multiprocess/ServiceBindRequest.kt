package multiprocess

import android.os.IInterface
import android.os.RemoteException

/** A request run on a bound remote service. */
interface ServiceBindRequest {
    @Throws(RemoteException::class)
    fun execute(service: IInterface, callback: RemoteCallback)
}

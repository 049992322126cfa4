package multiprocess

/** Told the result of a request to the work service in another process. */
interface RemoteCallback

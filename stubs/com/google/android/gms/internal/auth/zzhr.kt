// Stand-in for Play services' message parser (play-services-auth, served by no registry here):
// gives the bytes back as they are.
package com.google.android.gms.internal.auth

import java.io.IOException

object zzhr {
    @JvmStatic
    @Throws(IOException::class)
    fun zzk(bytes: ByteArray): Any = bytes
}

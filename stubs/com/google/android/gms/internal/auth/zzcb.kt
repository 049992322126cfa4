// Stand-in for Play services' flag value patterns (play-services-auth, served by no registry here):
// the texts read as true and as false.
package com.google.android.gms.internal.auth

import java.util.regex.Pattern

object zzcb {
    @JvmField
    val zzc: Pattern = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE)

    @JvmField
    val zzd: Pattern = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE)
}

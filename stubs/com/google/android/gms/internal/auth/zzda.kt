// Stand-in for Play services' flag context (play-services-auth, served by no registry here): a
// context and its optional file overrides.
package com.google.android.gms.internal.auth

import android.content.Context

abstract class zzda {
    abstract fun zza(): Context

    abstract fun zzb(): zzdj?
}

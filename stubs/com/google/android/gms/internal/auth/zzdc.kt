// Stand-in for Play services' base flag (play-services-auth, served by no registry here): a named
// flag with its default; each kind parses its stored text.
package com.google.android.gms.internal.auth

abstract class zzdc(
    val source: zzcz,
    private val name: String,
    val defaultValue: Any?,
    val preferDefault: Boolean,
    extra: Any?,
) {
    fun zzc(): String = name

    abstract fun zza(obj: Any): Any?
}

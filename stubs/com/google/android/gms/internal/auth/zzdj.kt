// Stand-in for Play services' hermetic flag overrides (play-services-auth, served by no registry
// here): holds none.
package com.google.android.gms.internal.auth

class zzdj

// Stand-in for Play services' message codec (play-services-auth, served by no registry here).
package com.google.android.gms.internal.auth

class zzhu

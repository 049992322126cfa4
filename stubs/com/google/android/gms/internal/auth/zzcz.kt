// Stand-in for Play services' flag source (play-services-auth, served by no registry here): the
// flags' package; nothing is read from the device.
package com.google.android.gms.internal.auth

class zzcz(val packageName: String)

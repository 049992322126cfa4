// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, served by no registry
// here): nothing is fetched, so every key answers the static default of its type.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    fun getString(key: String): String = ""

    fun getBoolean(key: String): Boolean = false

    fun getLong(key: String): Long = 0L

    fun getDouble(key: String): Double = 0.0

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

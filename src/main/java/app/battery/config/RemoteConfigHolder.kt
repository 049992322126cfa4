package app.battery.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Holds the app's Firebase remote configuration. */
class RemoteConfigHolder(val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance())

package com.caltarix.domain.firebase.remoteconfig

/**
 * The app's remote configuration (Firebase Remote Config).
 */
interface FirebaseRemoteConfigController

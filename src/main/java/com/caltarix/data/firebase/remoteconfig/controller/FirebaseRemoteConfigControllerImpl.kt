package com.caltarix.data.firebase.remoteconfig.controller

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController
import com.caltarix.domain.firebase.remoteconfig.FirebaseRemoteConfigController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote configuration, read from [firebaseRemoteConfig].
 */
class FirebaseRemoteConfigControllerImpl(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val firebaseAnalyticsController: FirebaseAnalyticsController,
    private val crashlyticsController: CrashlyticsController
) : FirebaseRemoteConfigController

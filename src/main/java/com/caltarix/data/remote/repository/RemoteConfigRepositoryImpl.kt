package com.caltarix.data.remote.repository

import com.caltarix.domain.firebase.remoteconfig.FirebaseRemoteConfigController
import com.caltarix.domain.remote.repository.RemoteConfigRepository

/**
 * The app's remote configuration values, through [remoteConfigController].
 */
class RemoteConfigRepositoryImpl(
    private val remoteConfigController: FirebaseRemoteConfigController
) : RemoteConfigRepository

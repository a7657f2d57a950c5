package com.caltarix.domain.remote.repository

/**
 * Values of the remote configuration.
 */
interface RemoteConfigRepository

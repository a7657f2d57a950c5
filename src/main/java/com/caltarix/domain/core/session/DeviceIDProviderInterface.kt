package com.caltarix.domain.core.session

/**
 * The identifier of this installation.
 */
interface DeviceIDProviderInterface

package com.caltarix.data.session

import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface

/**
 * The identifier of this installation (for analytics and for the device id of the MSL).
 */
class UUIDRepository : UUIDRepositoryInterface, DeviceIDProviderInterface

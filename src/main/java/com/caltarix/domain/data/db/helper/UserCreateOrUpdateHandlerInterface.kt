package com.caltarix.domain.data.db.helper

/**
 * Stores the logged-in user on the device.
 */
interface UserCreateOrUpdateHandlerInterface

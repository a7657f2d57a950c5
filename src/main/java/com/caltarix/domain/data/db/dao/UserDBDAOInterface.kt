package com.caltarix.domain.data.db.dao

/**
 * The logged-in user stored on the device.
 */
interface UserDBDAOInterface

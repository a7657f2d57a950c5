package com.caltarix.domain.data.db.helper

/**
 * The user's frequent travellers stored on the device.
 */
interface TravellersHandlerInterface

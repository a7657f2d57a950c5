package com.caltarix.domain.data.db.helper

/**
 * The countries stored on the device.
 */
interface CountriesDbHelperInterface

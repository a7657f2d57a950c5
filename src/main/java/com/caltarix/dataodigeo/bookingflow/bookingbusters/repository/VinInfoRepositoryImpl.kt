package com.caltarix.dataodigeo.bookingflow.bookingbusters.repository

import com.caltarix.dataodigeo.bookingflow.bookingbusters.datasources.VinInfoLocalDataSource

/**
 * Whether the user has seen the virtual-interlining (self-transfer) information, kept on the device.
 */
class VinInfoRepositoryImpl(private val vinInfoLocalDataSource: VinInfoLocalDataSource)

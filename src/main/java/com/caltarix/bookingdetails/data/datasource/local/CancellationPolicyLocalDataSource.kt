package com.caltarix.bookingdetails.data.datasource.local

/**
 * The cancellation policies kept on the device.
 */
interface CancellationPolicyLocalDataSource

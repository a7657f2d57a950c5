/*
 * Gives each booking a fixed expiry time: the first request stores the current time plus the
 * countdown length, and every later request for that booking returns the stored value.
 */
package com.caltarix.accommodation.widget.data.usermoment

import com.caltarix.accommodation.widget.domain.usermoment.UserMomentPromoteHotelRepository
import com.caltarix.accommodation.widget.domain.usermoment.interactors.CountDownSettings
import java.time.Instant

internal class UserMomentPromoteHotelRepositoryImpl(
    private val dataSource: UserMomentPromoteHotelDataSource,
    private val countdownInfo: CountDownSettings,
) : UserMomentPromoteHotelRepository {

    override fun loadBookingImportedExpiresTimestamp(bookingId: String): Long {
        return dataSource.loadImportedBookingTimestamp(bookingId) ?: run {
            // For example, a countdown of 3600000 ms at epoch ms 1000 stores 3601000.
            val expiresTimestamp = Instant.now().toEpochMilli() + countdownInfo.expireTimeInMillis
            dataSource.saveImportedBookingTimestamp(bookingId, expiresTimestamp)
            expiresTimestamp
        }
    }
}

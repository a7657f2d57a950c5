package garnofen.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import garnofen.core.db.Booking
import garnofen.core.db.BookingFee
import garnofen.core.db.BookingOffer
import garnofen.core.db.ExtraCharge
import kotlinx.coroutines.flow.Flow

/**
 * The confirmed bookings, with their extras, fees and offers in tables of their own keyed by bookingId.
 */
@Dao
interface BookingDao {

    /** The bookings the user has not hidden, newest pickup first, emitted again on every change. */
    @Query("SELECT * FROM bookings WHERE hideBooking = 0 ORDER BY pickupDateTime DESC")
    fun bookings(): Flow<List<Booking>>

    @Query("SELECT * FROM bookings")
    suspend fun allBookings(): List<Booking>

    @Query("SELECT * FROM bookings WHERE id = :id AND resId = :resId")
    suspend fun bookingById(id: String, resId: String): Booking?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBooking(booking: Booking)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExtraCharges(extraCharges: List<ExtraCharge>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFees(fees: List<BookingFee>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOffers(offers: List<BookingOffer>)

    @Update
    suspend fun updateBooking(booking: Booking)
}

/*
 * Supplies the booking confirmation screen's fragment-scoped objects, built from the fragment
 * passed to the constructor. The use case gets the booking id, booking and reservation-details
 * strings taken from the fragment's arguments, together with the session data. The repository is
 * assembled from app-level services, and the view is built from the fragment's context. Every
 * provider is fragment-scoped, so each component instance hands out one shared copy of each
 * object.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di

import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.core.data.helpers.Database
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.session.SessionData
import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import dagger.Module
import dagger.Provides

@Module
internal class BookingConfirmationModule(private val fragment: BookingConfirmationFragment) {

    @FragmentScope
    @Provides
    fun provideInteractor(sessionData: SessionData): BookingConfirmationUseCase {
        // A missing arguments bundle or a missing key yields an empty string rather than null, so
        // ConfirmationInfoData always receives non-null values.
        val booking = fragment.arguments?.getString("Booking") ?: ""
        val reservationDetails = fragment.arguments?.getString("ReservationDetails") ?: ""
        val bookingId = fragment.arguments?.getString("BookingId") ?: ""
        val data = ConfirmationInfoData(bookingId, booking, reservationDetails)
        return BookingConfirmationUseCase(data, sessionData)
    }

    /**
     * BookingRepository takes its arguments by position and expects dispatcherProvider before
     * bookingRequest, unlike this method's parameter order. Keep the constructor's order when
     * editing. sdkClientId is matched by type alone, so the graph must supply exactly one
     * unqualified String binding.
     */
    @FragmentScope
    @Provides
    fun provideRepository(
        database: Database,
        bookingPaymentService: BookingPaymentService,
        bookingDetailsService: BookingService,
        paymentRequest: PaymentRequest,
        bookingRequest: BookingRequest,
        dispatcherProvider: CoroutinesDispatcherProvider,
        bookingMapper: BookingMapper,
        reporting: Reporting,
        sdkClientId: String
    ) =
        BookingRepository(
            database,
            bookingPaymentService,
            bookingDetailsService,
            paymentRequest,
            dispatcherProvider,
            bookingRequest,
            bookingMapper,
            reporting,
            sdkClientId
        )

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so the view
     * can only be resolved after attachment.
     */
    @FragmentScope
    @Provides
    fun provideView(): BookingConfirmationView = BookingConfirmationView(fragment.requireContext())
}

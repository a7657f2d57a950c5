/*
 * Fetches post-booking hotel deals for the accommodation drawer and returns every outcome as an
 * Either: Left carries a domain error and Right carries mapped deals. The date check runs first,
 * so no request is sent when checkout is today. Otherwise the net controller's result is split
 * into a cancelled job, a backend error, or a list that must hold at least payload.maxResults
 * accommodations. Each error message joins one of the prefix constants below with a detail.
 */
package com.caltarix.accommodation.widget.data.drawer

import com.caltarix.accommodation.widget.data.drawer.model.ApolloDrawerError
import com.caltarix.accommodation.widget.domain.drawer.AccommodationDrawerRepository
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDeal
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDealsPayload
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerError
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.helpers.DateHelperInterface
import java.util.Date

private const val ACCOMMODATION_DRAWER_ERROR_DATE = "[DatesError] Checkout is today: "
private const val ACCOMMODATION_DRAWER_ERROR_BE = "[BackendError]"
private const val ACCOMMODATION_DRAWER_ERROR_JOB = "[DrawerClosed] "
private const val ACCOMMODATION_DRAWER_ERROR_NOT_ENOUGH_DEALS = "[NotEnoughDealsToDisplayWidget] There are: "

class AccommodationDrawerRepositoryImpl(
    private val netController: PostBookingSearchAccommodationNetController,
    private val mapper: AccommodationDrawerRemoteMapper,
    private val dateHelper: DateHelperInterface
) : AccommodationDrawerRepository {

    override suspend fun getHotelDeals(payload: AccommodationDrawerDealsPayload): Either<AccommodationDrawerError, List<AccommodationDrawerDeal>> {
        // The comparison is on the helper's formatted string, so payload.checkOutDate must use the
        // same year-month-day format, or this check never matches.
        if (dateHelper.convertToYearMonthDay(Date()) == payload.checkOutDate) {
            return "$ACCOMMODATION_DRAWER_ERROR_DATE ${payload.checkOutDate}".let {
                AccommodationDrawerError.DatesClashError(it).toLeft()
            }
        }

        return when (val response = netController.getAccommodationDeals(payload)) {
            is Either.Left -> {
                // JobCancelled is tested first; every other error falls to the else branch, which
                // treats it as BackendError.
                when (val error = response.value) {
                    is ApolloDrawerError.JobCancelled -> {
                        "$ACCOMMODATION_DRAWER_ERROR_JOB ${error.error.message}".let { message ->
                            AccommodationDrawerError.JobCancelled(message).toLeft()
                        }
                    }

                    else -> {
                        "$ACCOMMODATION_DRAWER_ERROR_BE ${(error as ApolloDrawerError.BackendError).error.message}".let { message ->
                            AccommodationDrawerError.BackendError(message).toLeft()
                        }
                    }
                }
            }

            is Either.Right -> {
                with(response.value.postBookingSearchAccommodation.accommodations) {
                    // Only an exact count is returned, and a shortfall returns no deals at all.
                    // Example: with maxResults 3, five accommodations give the first three mapped,
                    // while two give NotEnoughDeals.
                    if (size >= payload.maxResults) {
                        take(payload.maxResults)
                            .map { accommodation ->
                                mapper.map(accommodation)
                            }.toRight()
                    } else {
                        "$ACCOMMODATION_DRAWER_ERROR_NOT_ENOUGH_DEALS ${size}".let {
                            // The number in the message is how many deals arrived, not how many
                            // were required.
                            AccommodationDrawerError.NotEnoughDeals(it).toLeft()
                        }
                    }
                }
            }
        }
    }
}
